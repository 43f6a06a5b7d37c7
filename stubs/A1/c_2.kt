// Stand-in for media3's BandwidthMeter EventDispatcher.HandlerAndListener under its short name A1.c_2 (b = listener, c = released).
package A1

import android.os.Handler

class c_2(@JvmField val a: Handler, @JvmField val b: Any) {
    @JvmField var c: Boolean = false
}
