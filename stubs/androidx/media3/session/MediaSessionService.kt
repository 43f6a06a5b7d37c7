// Stand-in for androidx.media3.session.MediaSessionService: an android.app.Service whose sessions in-process controllers bind to.
package androidx.media3.session

import android.app.Service
import android.content.Intent
import android.os.IBinder
import o2.Q0_2
import o2.q0_2
import o2.w0_2

abstract class MediaSessionService : Service() {
    private val lock = Any()
    private val sessions = LinkedHashMap<String, MediaSession>()
    private var stub: Q0_2? = null
    private var provider: Y1.o_2? = null
    private var manager: q0_2? = null

    override fun onCreate() {
        super.onCreate()
        synchronized(lock) { stub = Q0_2(this) }
    }

    abstract fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession?

    fun addSession(session: MediaSession) {
        val added = synchronized(lock) {
            val existing = sessions[session.id]
            // This stub uses check, which throws IllegalStateException when a different session
            // has the same ID; media3 uses checkArgument (IllegalArgumentException). media3 also
            // rejects a released session first, which this stub lets through.
            check(existing == null || existing === session) { "Session ID should be unique" }
            sessions.put(session.id, session) == null
        }
        if (added) notificationManager().addSession(session as w0_2)
    }

    fun removeSession(session: MediaSession) {
        synchronized(lock) { sessions.remove(session.id) }
        manager?.removeSession(session as w0_2)
    }

    fun getSessions(): List<MediaSession> = synchronized(lock) { ArrayList(sessions.values) }

    fun isSessionAdded(session: MediaSession): Boolean = synchronized(lock) { sessions.containsKey(session.id) }

    fun setMediaNotificationProvider(mediaNotificationProvider: Y1.o_2) {
        provider = mediaNotificationProvider
        manager?.p = mediaNotificationProvider
    }

    /** True while some session's player wants to play. */
    fun isPlaybackOngoing(): Boolean = manager?.b(false) ?: false

    private fun notificationManager(): q0_2 =
        manager ?: q0_2(this, provider ?: DefaultMediaNotificationProvider.Builder(this).build(), null).also { manager = it }

    override fun onBind(intent: Intent?): IBinder? =
        if (intent?.action == SERVICE_INTERFACE) synchronized(lock) { stub } else null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent != null && Intent.ACTION_MEDIA_BUTTON == intent.action) {
            val session = getSessions().firstOrNull { it.a.b == intent.data } ?: getSessions().firstOrNull()
            session?.a?.onMediaButtonEvent(intent)
        }
        return START_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        if (!isPlaybackOngoing()) stopSelf()
    }

    override fun onDestroy() {
        synchronized(lock) {
            stub?.let { s ->
                s.e.clear()
                s.f.removeCallbacksAndMessages(null)
                for (controller in s.h) runCatching { controller.j() }
                s.h.clear()
            }
            stub = null
        }
        super.onDestroy()
    }

    companion object {
        const val SERVICE_INTERFACE = "androidx.media3.session.MediaSessionService"
    }
}
