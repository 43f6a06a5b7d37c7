// Stand-in for media3's DefaultMediaNotificationProvider under its short name Y1.o_2 (a = small icon): builds the session notification.
package Y1

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import androidx.media3.session.MediaNotification
import androidx.media3.session.MediaSession

/** Notification 1001 on channel "default_channel_id": title and artist of the current item, previous/play-pause/next. */
open class o_2(builder: F.N_2) {
    private val context: Context = builder.context
    /** The small icon resource (setSmallIcon). */
    @JvmField var a: Int = 0

    fun setSmallIcon(iconResId: Int) {
        a = iconResId
    }

    fun createNotification(session: MediaSession, mediaButtonPreferences: L2.I_2, actionFactory: Any?,
            onNotificationChangedCallback: MediaNotification.Callback): MediaNotification {
        ensureChannel()
        val player = session.player
        val metadata = player.currentMediaItem?.mediaMetadata
        val service = session.a.context
        // With no small icon set, this stub falls back to the platform ic_media_play, where media3
        // uses its own bundled small icon.
        val builder = Notification.Builder(context, CHANNEL_ID)
            .setSmallIcon(if (a != 0) a else android.R.drawable.ic_media_play)
            .setContentTitle(metadata?.title ?: metadata?.displayTitle)
            .setContentText(metadata?.artist)
            .setSubText(metadata?.albumTitle)
            .setContentIntent(session.sessionActivity)
            .setCategory(Notification.CATEGORY_TRANSPORT)
            .setVisibility(Notification.VISIBILITY_PUBLIC)
            .setShowWhen(false)
            .setOngoing(player.playWhenReady && player.playbackState != 1 && player.playbackState != 4)
        val playing = player.playWhenReady && player.playbackState == 3
        // Unlike media3, which builds its buttons through the action factory and the media button
        // preferences inside a MediaStyle, this stub ignores both arguments, sets no style and
        // adds fixed previous, play/pause and next actions.
        builder.addAction(action(service, session, KeyEvent.KEYCODE_MEDIA_PREVIOUS, android.R.drawable.ic_media_previous, "Previous"))
        builder.addAction(if (playing) action(service, session, KeyEvent.KEYCODE_MEDIA_PAUSE, android.R.drawable.ic_media_pause, "Pause")
            else action(service, session, KeyEvent.KEYCODE_MEDIA_PLAY, android.R.drawable.ic_media_play, "Play"))
        builder.addAction(action(service, session, KeyEvent.KEYCODE_MEDIA_NEXT, android.R.drawable.ic_media_next, "Next"))
        val artworkUri = metadata?.artworkUri
        val loader = session.a.bitmapLoader
        if (artworkUri != null && loader != null) {
            val future = loader.loadBitmap(artworkUri)
            if (future.isDone) {
                runCatching { future.get() }.getOrNull()?.let { builder.setLargeIcon(it) }
            } else {
                future.addListener({
                    runCatching { future.get() }.getOrNull()?.let {
                        builder.setLargeIcon(it)
                        onNotificationChangedCallback.onNotificationChanged(MediaNotification(NOTIFICATION_ID, builder.build()))
                    }
                }, { Handler(Looper.getMainLooper()).post(it) })
            }
        }
        return MediaNotification(NOTIFICATION_ID, builder.build())
    }

    /** No custom actions of its own: the command goes on to the session. */
    fun handleCustomCommand(session: MediaSession, action: String, extras: Bundle): Boolean = false

    private fun action(service: Context, session: MediaSession, keyCode: Int, icon: Int, title: String): Notification.Action {
        val intent = Intent(Intent.ACTION_MEDIA_BUTTON)
            .setComponent(ComponentName(service, service.javaClass))
            .setData(session.a.b)
            .putExtra(Intent.EXTRA_KEY_EVENT, KeyEvent(KeyEvent.ACTION_DOWN, keyCode))
        val pending = PendingIntent.getService(service, keyCode, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        return Notification.Action.Builder(android.graphics.drawable.Icon.createWithResource(context, icon), title, pending).build()
    }

    private fun ensureChannel() {
        val manager = context.getSystemService(NotificationManager::class.java) ?: return
        if (manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW))
        }
    }

    companion object {
        const val NOTIFICATION_ID = 1001
        const val CHANNEL_ID = "default_channel_id"
        const val CHANNEL_NAME = "Now playing"
    }
}
