// Stand-in for media3 merged lambdas under the short name E0.z_2: kind 17 releases an analytics collector; kind 11 notes a refused foreground start.
package E0

import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector

class z_2(private val kind: Int, private val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            17 -> (target as DefaultAnalyticsCollector).release()
            11 -> m1.a_2.l("MSessionService", "Foreground service start not allowed; the notification stays without foreground")
        }
    }
}
