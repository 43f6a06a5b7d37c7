// Stand-in for a media3 merged lambda under its short name o2.M_2: the provider's "notification changed" callback for one update.
package o2

import androidx.media3.session.MediaNotification

class M_2(private val sequence: Int, private val manager: q0_2, private val session: w0_2) : MediaNotification.Callback {
    override fun onNotificationChanged(notification: MediaNotification) {
        // Only the latest update may replace the posted notification.
        if (sequence == manager.q) manager.updateNotificationInternal(session, notification, manager.b(false))
    }
}
