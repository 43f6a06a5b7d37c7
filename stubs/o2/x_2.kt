// Stand-in for media3's MediaController under its short name o2.x_2 (c = impl; k/f/g/w/c/b/d/x/e/y the short-named calls).
package o2

import android.os.Bundle
import android.os.Looper
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.Tracks
import androidx.media3.session.SessionCommand
import androidx.media3.session.SessionResult
import androidx.media3.session.SessionToken
import com.google.common.util.concurrent.ListenableFuture

class x_2(@JvmField val c: w_2) : player.PlayerController(c) {
    init {
        c.controller = this
    }

    private val p: q1.w_2? get() = c.player

    // ---- short names ----
    fun k(): Int = mediaItemCount
    fun f(): Int = currentMediaItemIndex
    fun g(): Long = currentPosition
    fun w(mediaItemIndex: Int) = seekToDefaultPosition(mediaItemIndex)
    fun c(): Int = playbackState
    fun b() = prepare()
    fun d() = play()
    fun x(shuffleModeEnabled: Boolean) = setShuffleModeEnabled(shuffleModeEnabled)
    fun e(mediaItems: List<MediaItem>, startIndex: Int, startPositionMs: Long) = setMediaItems(mediaItems, startIndex, startPositionMs)

    /** verifyApplicationThread */
    fun y() {
        check(Looper.myLooper() == c.looper) { "MediaController method is called from a wrong thread." }
    }

    override fun checkConnection() = y()

    // ---- MediaController ----
    override fun getSessionExtras(): Bundle = c.sessionExtras
    override fun isConnected(): Boolean = c.r()
    /**
     * Controllers made by w_2.connectTo carry a null token, so this gives null for them even while
     * connected. In media3, a connected MediaController always has a token.
     */
    override fun getConnectedToken(): SessionToken? = if (c.r()) c.token else null
    /**
     * No check is made that the command is a custom one. Media3's MediaController throws
     * IllegalArgumentException for a command whose code is not COMMAND_CODE_CUSTOM.
     */
    override fun sendCustomCommand(command: SessionCommand, args: Bundle): ListenableFuture<SessionResult> = c.sendCustomCommand(command, args)

    // ---- Player: state from the session's player ----
    override fun addListener(listener: Player.Listener) = c.listeners.a(listener)
    override fun removeListener(listener: Player.Listener) = c.listeners.remove(listener)
    override fun getCurrentTimeline(): Timeline = p?.currentTimeline ?: Timeline.EMPTY
    override fun getMediaItemCount(): Int = p?.mediaItemCount ?: 0
    override fun getMediaItemAt(index: Int): MediaItem = p!!.getMediaItemAt(index)
    override fun getCurrentMediaItem(): MediaItem? = p?.currentMediaItem
    override fun getCurrentMediaItemIndex(): Int = p?.currentMediaItemIndex ?: 0
    override fun getCurrentWindowIndex(): Int = currentMediaItemIndex
    override fun getNextMediaItemIndex(): Int = p?.nextMediaItemIndex ?: -1
    override fun getPreviousMediaItemIndex(): Int = p?.previousMediaItemIndex ?: -1
    override fun hasNextMediaItem(): Boolean = c.hasNextMediaItem()
    override fun hasPreviousMediaItem(): Boolean = p?.hasPreviousMediaItem() ?: false
    override fun getPlayWhenReady(): Boolean = p?.playWhenReady ?: false
    override fun getPlaybackState(): Int = p?.playbackState ?: Player.STATE_IDLE
    override fun getPlaybackSuppressionReason(): Int = p?.playbackSuppressionReason ?: 0
    override fun isPlaying(): Boolean = p?.isPlaying ?: false
    override fun getRepeatMode(): Int = p?.repeatMode ?: Player.REPEAT_MODE_OFF
    override fun getShuffleModeEnabled(): Boolean = p?.shuffleModeEnabled ?: false
    override fun getDuration(): Long = p?.duration ?: (Long.MIN_VALUE + 1)
    override fun getCurrentPosition(): Long = p?.currentPosition ?: 0L
    override fun getBufferedPosition(): Long = p?.bufferedPosition ?: 0L
    override fun getPlaybackParameters(): PlaybackParameters = p?.playbackParameters ?: PlaybackParameters.DEFAULT
    override fun getVolume(): Float = p?.volume ?: 1f
    override fun getCurrentTracks(): Tracks = p?.currentTracks ?: Tracks.EMPTY

    // ---- Player: commands through the session ----
    override fun setMediaItem(mediaItem: MediaItem) = setMediaItems(listOf(mediaItem))
    override fun setMediaItems(mediaItems: List<MediaItem>) = setMediaItems(mediaItems, true)
    override fun setMediaItems(mediaItems: List<MediaItem>, resetPosition: Boolean) =
        if (resetPosition) setMediaItems(mediaItems, 0, Long.MIN_VALUE + 1)
        else setMediaItems(mediaItems, currentMediaItemIndex, currentPosition)
    override fun setMediaItems(mediaItems: List<MediaItem>, startIndex: Int, startPositionMs: Long) = c.setMediaItems(mediaItems, startIndex, startPositionMs)
    override fun addMediaItem(mediaItem: MediaItem) = c.y(listOf(mediaItem))
    override fun addMediaItem(index: Int, mediaItem: MediaItem) = c.t(index, listOf(mediaItem))
    override fun addMediaItems(mediaItems: List<MediaItem>) = c.y(mediaItems)
    override fun addMediaItems(index: Int, mediaItems: List<MediaItem>) = c.t(index, mediaItems)
    override fun moveMediaItem(currentIndex: Int, newIndex: Int) = c.s(currentIndex, newIndex)
    override fun moveMediaItems(fromIndex: Int, toIndex: Int, newIndex: Int) = c.command("moveMediaItems") { it.t.a.moveMediaItems(fromIndex, toIndex, newIndex) }
    override fun replaceMediaItem(index: Int, mediaItem: MediaItem) = replaceMediaItems(index, index + 1, listOf(mediaItem))
    override fun replaceMediaItems(fromIndex: Int, toIndex: Int, mediaItems: List<MediaItem>) = c.command("replaceMediaItems") { it.t.a.replaceMediaItems(fromIndex, toIndex, mediaItems) }
    override fun removeMediaItem(index: Int) = c.E(index)
    override fun removeMediaItems(fromIndex: Int, toIndex: Int) = c.command("removeMediaItems") { it.t.a.removeMediaItems(fromIndex, toIndex) }
    override fun clearMediaItems() = removeMediaItems(0, Int.MAX_VALUE)
    override fun prepare() = c.command("prepare") { it.t.a.prepare() }
    override fun play() = c.play()
    override fun pause() = c.pause()
    override fun stop() = c.command("stop") { it.t.a.stop() }
    override fun release() = c.release()
    override fun setPlayWhenReady(playWhenReady: Boolean) = if (playWhenReady) play() else pause()
    override fun setRepeatMode(repeatMode: Int) = c.f(repeatMode)
    override fun setShuffleModeEnabled(shuffleModeEnabled: Boolean) = c.command("setShuffleModeEnabled") { it.t.a.setShuffleModeEnabled(shuffleModeEnabled) }
    override fun seekTo(positionMs: Long) = c.command("seekTo") { it.t.a.seekTo(positionMs) }
    override fun seekTo(mediaItemIndex: Int, positionMs: Long) = c.command("seekTo") { it.t.a.seekTo(mediaItemIndex, positionMs) }
    override fun seekToDefaultPosition() = c.command("seekToDefaultPosition") { it.t.a.seekToDefaultPosition() }
    override fun seekToDefaultPosition(mediaItemIndex: Int) = c.command("seekToDefaultPosition") { it.t.a.seekToDefaultPosition(mediaItemIndex) }
    override fun seekToNext() = c.command("seekToNext") { it.t.a.seekToNext() }
    override fun seekToPrevious() = c.command("seekToPrevious") { it.t.a.seekToPrevious() }
    override fun seekToNextMediaItem() = c.seekToNextMediaItem()
    override fun seekToPreviousMediaItem() = c.seekToPreviousMediaItem()
    override fun setPlaybackParameters(playbackParameters: PlaybackParameters) = c.command("setPlaybackParameters") { it.t.a.setPlaybackParameters(playbackParameters) }
    override fun setVolume(volume: Float) = c.command("setVolume") { it.t.a.setVolume(volume) }
}
