// Stand-in for media3's DefaultAnalyticsCollector: the player's analytics listeners (f) and its handler (h).
package androidx.media3.exoplayer.analytics

import android.os.Handler
import android.os.Looper
import androidx.media3.common.util.HandlerWrapper
import androidx.media3.common.util.ListenerSet

class DefaultAnalyticsCollector(looper: Looper) {
    @JvmField val f = ListenerSet<AnalyticsListener>()
    @JvmField val h: HandlerWrapper = HandlerWrapper(Handler(looper))
    var released = false
        private set

    fun release() {
        released = true
        f.d()
    }
}
