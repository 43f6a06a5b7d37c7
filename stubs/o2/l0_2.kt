// Stand-in for a media3 merged lambda under its short name o2.l0_2: builds the session notification through the provider and posts it.
package o2

class l0_2(
    private val manager: q0_2,
    private val session: w0_2,
    private val mediaButtonPreferences: L2.I_2,
    private val callback: M_2,
    private val startInForeground: Boolean,
    private val kind: Int,
) : Runnable {
    override fun run() {
        val notification = manager.p.createNotification(session, mediaButtonPreferences, manager.actionFactory, callback)
        manager.updateNotificationInternal(session, notification, startInForeground)
    }
}
