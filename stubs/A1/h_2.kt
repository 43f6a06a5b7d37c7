// Stand-in for media3's DefaultBandwidthMeter under its short name A1.h_2 (c = event dispatcher whose a is the listener list).
package A1

import java.util.concurrent.CopyOnWriteArrayList

class h_2 {
    class EventDispatcher {
        @JvmField val a = CopyOnWriteArrayList<c_2>()
    }

    @JvmField val c = EventDispatcher()
}
