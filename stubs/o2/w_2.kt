// Stand-in for media3's MediaControllerImpl under its short name o2.w_2: a controller's connection to a session in this process.
package o2

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.Tracks
import androidx.media3.common.util.ListenerSet
import androidx.media3.session.MediaController
import androidx.media3.session.MediaSession
import androidx.media3.session.SessionCommand
import androidx.media3.session.SessionResult
import androidx.media3.session.SessionToken
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import player.ControllerBackend

/**
 * Commands go to the session (items through its callback, play through its resumption rule), state is read from the
 * session's player, and the player's events are forwarded to the controller's listeners with the controller as player.
 */
class w_2(
    private val context: Context,
    @JvmField val token: SessionToken?,
    private val listener: MediaController.Listener,
    @JvmField val looper: Looper,
) : ControllerBackend, MediaSession.ControllerCb, m_2 {
    lateinit var controller: x_2
    @JvmField val listeners = ListenerSet<Player.Listener>()
    private var session: D0_2? = null
    private var stub: Q0_2? = null
    @JvmField val info = u0_2(context.packageName, android.os.Process.myUid())
    private var extras: Bundle = Bundle.EMPTY

    private val forward = object : Player.Listener {
        override fun onEvents(player: Player, events: Player.Events) = listeners.e(-1) { it.onEvents(controller, events) }
        override fun onTimelineChanged(timeline: Timeline, reason: Int) = listeners.e(0) { it.onTimelineChanged(timeline, reason) }
        override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) = listeners.e(1) { it.onMediaItemTransition(mediaItem, reason) }
        override fun onTracksChanged(tracks: Tracks) = listeners.e(2) { it.onTracksChanged(tracks) }
        override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) = listeners.e(14) { it.onMediaMetadataChanged(mediaMetadata) }
        override fun onPlaybackStateChanged(playbackState: Int) = listeners.e(4) { it.onPlaybackStateChanged(playbackState) }
        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) = listeners.e(5) { it.onPlayWhenReadyChanged(playWhenReady, reason) }
        override fun onPlaybackSuppressionReasonChanged(reason: Int) = listeners.e(6) { it.onPlaybackSuppressionReasonChanged(reason) }
        override fun onIsPlayingChanged(isPlaying: Boolean) = listeners.e(7) { it.onIsPlayingChanged(isPlaying) }
        override fun onRepeatModeChanged(repeatMode: Int) = listeners.e(8) { it.onRepeatModeChanged(repeatMode) }
        override fun onShuffleModeEnabledChanged(enabled: Boolean) = listeners.e(9) { it.onShuffleModeEnabledChanged(enabled) }
        override fun onPlayerError(error: PlaybackException) = listeners.e(10) { it.onPlayerError(error) }
        override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) =
            listeners.e(11) { it.onPositionDiscontinuity(oldPosition, newPosition, reason) }
        override fun onPlaybackParametersChanged(parameters: PlaybackParameters) = listeners.e(12) { it.onPlaybackParametersChanged(parameters) }
        override fun onVolumeChanged(volume: Float) = listeners.e(22) { it.onVolumeChanged(volume) }
    }

    /** The session's player while connected. */
    val player: q1.w_2? get() = session?.t?.a

    /** Connects to a session; false when it is released. */
    fun attach(session: D0_2, stub: Q0_2?): Boolean {
        if (!session.connect(this, info)) return false
        this.session = session
        this.stub = stub
        extras = session.D ?: Bundle.EMPTY
        // Controller listeners hear each event straight from the session's player, and x_2's
        // getters read that player live. Media3's MediaController instead works from player state
        // that the session sends to it.
        session.t.a.addListener(forward)
        return true
    }

    /** isConnected */
    fun r(): Boolean = session != null
    override fun isConnected(): Boolean = r()

    /** addMediaItems(index, items) */
    fun t(index: Int, mediaItems: List<MediaItem>) = command("addMediaItems") { s -> s.addMediaItems(info, index, ArrayList(mediaItems)) }

    /** addMediaItems(items) */
    fun y(mediaItems: List<MediaItem>) = command("addMediaItems") { s -> s.addMediaItems(info, Int.MAX_VALUE, ArrayList(mediaItems)) }

    /** moveMediaItem */
    fun s(currentIndex: Int, newIndex: Int) = command("moveMediaItem") { it.t.a.moveMediaItem(currentIndex, newIndex) }

    /** removeMediaItem */
    fun E(index: Int) = command("removeMediaItem") { it.t.a.removeMediaItem(index) }

    /** setRepeatMode */
    fun f(repeatMode: Int) = command("setRepeatMode") { it.t.a.setRepeatMode(repeatMode) }

    /** The session's media button preferences. */
    fun x(): L2.I_2 = session?.mediaButtonPreferences ?: L2.b0_2.m

    override fun pause() = command("pause") { it.t.a.pause() }
    override fun hasNextMediaItem(): Boolean = player?.hasNextMediaItem() ?: false
    override fun seekToNextMediaItem() = command("seekToNextMediaItem") { it.t.a.seekToNextMediaItem() }
    override fun seekToPreviousMediaItem() = command("seekToPreviousMediaItem") { it.t.a.seekToPreviousMediaItem() }

    fun setMediaItems(mediaItems: List<MediaItem>, startIndex: Int, startPositionMs: Long) =
        command("setMediaItems") { it.setMediaItems(info, ArrayList(mediaItems), startIndex, startPositionMs) }

    fun play() = command("play") { it.play(info) }

    val sessionExtras: Bundle get() = extras

    fun sendCustomCommand(command: SessionCommand, args: Bundle): ListenableFuture<SessionResult> {
        val s = session ?: return Futures.immediateFuture(SessionResult(-100))
        return s.sendCustomCommand(info, command, args)
    }

    /** Runs a command on the session, or logs and drops it when not connected (as media3 does). */
    inline fun command(name: String, block: (D0_2) -> Unit) {
        val s = sessionOrNull()
        if (s == null) {
            m1.a_2.l("MediaController", "The controller is not connected. Ignoring $name().")
            return
        }
        block(s)
    }

    fun sessionOrNull(): D0_2? = session

    fun release() {
        val s = session ?: return
        s.t.a.removeListener(forward)
        s.disconnect(this)
        stub?.h?.remove(this)
        session = null
    }

    // ---- session side ----

    override fun onSessionExtrasChanged(extras: Bundle) {
        this.extras = extras
        listener.onExtrasChanged(controller, extras)
    }

    override fun onDisconnected() {
        session?.t?.a?.removeListener(forward)
        session = null
        listener.onDisconnected(controller)
    }

    /** IMediaController.onDisconnected, from the service stub. */
    override fun j() {
        val s = session
        if (s != null) s.disconnect(this)
        onDisconnected()
    }

    companion object {
        /** MediaController.Builder.buildAsync: binds the token's service in this process and connects to its session. */
        @JvmStatic
        fun connect(context: Context, token: SessionToken, listener: MediaController.Listener, looper: Looper): ListenableFuture<MediaController> {
            val future = SettableFuture.create<MediaController>()
            val impl = w_2(context, token, listener, looper)
            val controller = x_2(impl)
            Handler(looper).post {
                try {
                    val stub = Q0_2.bind(context, token.componentName)
                    if (stub != null && stub.connect(impl)) {
                        future.set(controller)
                    } else {
                        future.setException(SecurityException("Session rejected the connection request."))
                    }
                } catch (e: Exception) {
                    future.setException(e)
                }
            }
            return future
        }

        /** A controller connected straight to a session (the notification manager's own controller). */
        @JvmStatic
        fun connectTo(context: Context, session: D0_2): x_2? {
            // The controller is connected when this returns, with no future, and a released
            // session gives null. Media3's notification manager instead builds its controller
            // through MediaController.Builder.buildAsync and waits on the future.
            val impl = w_2(context, null, object : MediaController.Listener {}, session.t.a.t)
            val controller = x_2(impl)
            return if (impl.attach(session, null)) controller else null
        }
    }
}
