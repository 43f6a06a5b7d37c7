/*
 * Connects the app to PlaybackService through a media3 MediaController and turns the controller's
 * state into PlayerUiState values on a StateFlow. Commands go through whenConnected, which runs
 * them at once or queues them and starts the connection. connect builds the controller
 * asynchronously and, alongside it, restores the saved queue source. startPlayback publishes and
 * persists a new source before handing the songs over. runIfInSet runs a block while the current
 * song is stopped and restores playback afterwards.
 */
package app.hq.sound

import C1.ControllerCallback
import android.content.ComponentName
import android.content.Context
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import app.hq.music.playback.PlaybackService
import app.library.Song
import com.google.common.util.concurrent.MoreExecutors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class PlaybackController(val context: Context, val scope: CoroutineScope) {

    /**
     * whenConnected runs commands directly while this is set and queues them while it is null.
     */
    @JvmField var mediaController: MediaController? = null
    /**
     * Set by connect before building, so repeated calls do not start a second build.
     */
    var isConnecting = false
    /**
     * Commands added by whenConnected while no controller is set.
     */
    val pendingActions = ArrayList<(MediaController) -> Unit>()
    /**
     * In this file only updateState writes it; state and publicStateFlow expose it read-only.
     */
    @JvmField val stateFlow = MutableStateFlow(PlayerUiState())
    val state: StateFlow<PlayerUiState> = stateFlow
    /** The same state under the name the Java screens read. */
    @JvmField val publicStateFlow: StateFlow<PlayerUiState> = stateFlow
    /**
     * Set by startPlayback, and filled on connect by QueueSourceRestorer only if still null.
     */
    val queueSourceFlow = MutableStateFlow<PlaySource?>(null)
    /**
     * lastTimeline and cachedIds cache the queue's ids, rebuilt only when the controller reports a
     * different Timeline object.
     */
    private var lastTimeline: Timeline? = null
    private var cachedIds: List<Long> = emptyList()

    fun connect() {
        if (mediaController == null && !isConnecting) {
            isConnecting = true

            val future = MediaController.Builder(
                    context,
                    SessionToken(context, ComponentName(context, PlaybackService::class.java))
                )
                .setListener(PlaybackListener(this))
                .buildAsync()
            // directExecutor runs the callback on whichever thread completes the future.
            future.addListener(
                ControllerCallback(
                    3,
                    this@PlaybackController,
                    future
                ), MoreExecutors.directExecutor()
            )

            // Restoring the saved source runs in scope alongside the connection and does not wait
            // for it.
            scope.launch {
                QueueSourceRestorer(this@PlaybackController).invoke()
            }
        }
    }

    fun getPublicQueueSourceFlow(): StateFlow<PlaySource?> = queueSourceFlow

    fun updateState(controller: MediaController) {
        val timeline = controller.currentTimeline
        // Identity check: a new timeline object means the ids are read again; otherwise the cached
        // list is reused.
        if (timeline !== lastTimeline) {
            lastTimeline = timeline
            // Each mediaId is parsed as a Long, with -1 for non-numeric ids, so "12" and "x" give
            // [12, -1].
            cachedIds = (0 until controller.mediaItemCount).map { index ->
                controller.getMediaItemAt(index).mediaId.toLongOrNull() ?: -1L
            }
        }

        val shuffleEnabled = controller.shuffleModeEnabled
        // Walks the timeline in play order; with shuffle off, three items give 0, 1, 2.
        val shuffleOrder = buildList(cachedIds.size) {
            if (!timeline.isEmpty) {
                var i = timeline.getFirstWindowIndex(shuffleEnabled)
                // With REPEAT_MODE_OFF, getNextWindowIndex returns -1 after the last window; the
                // size cap stops the walk at the number of cached ids.
                while (i != -1 && size < cachedIds.size) {
                    add(i)
                    i = timeline.getNextWindowIndex(i, Player.REPEAT_MODE_OFF, shuffleEnabled)
                }
            }
        }

        // -1 for an empty queue, so it matches no entry in shuffleOrder.
        val currentIndex = if (cachedIds.isEmpty()) -1 else controller.currentMediaItemIndex
        // Position of the current item in play order, or -1 if it is not there.
        val shuffleIndex = shuffleOrder.indexOf(currentIndex)
        // Buffering counts as playing: only playWhenReady and a state other than ENDED or IDLE are
        // needed.
        val isPlaying = controller.playWhenReady &&
                controller.playbackState != Player.STATE_ENDED &&
                controller.playbackState != Player.STATE_IDLE

        val repeatMode = controller.repeatMode
        // An unknown duration (C.TIME_UNSET) becomes 0.
        val duration = controller.duration.let { if (it == C.TIME_UNSET) 0L else it }

        val co = controller.sessionExtras
        // Sample rate from the session extras, 0 when the key is missing.
        val sr = co.getInt("hq.sampleRate", 0)
        stateFlow.value = PlayerUiState(true, cachedIds, currentIndex, shuffleOrder, shuffleIndex, isPlaying, shuffleEnabled, repeatMode, duration, sr)
    }

    /**
     * Runs block at once when a controller exists; otherwise queues it and calls connect, which
     * does nothing if a connection is under way. The block's return value is discarded.
     */
    fun whenConnected(block: (MediaController) -> Any?) {
        val c = mediaController
        if (c != null) block(c) else { pendingActions.add { block(it) }; connect() }
    }

    /** The screens' names for [whenConnected]: runs a controller command once connected. */
    fun send(command: (MediaController) -> Any?) = whenConnected(command)
    fun perform(command: (MediaController) -> Any?) = whenConnected(command)

    /**
     * Nếu bài đang phát nằm trong ids (và controller không ở trạng thái IDLE)
     * thì dừng controller, chạy block rồi khôi phục lại: prepare, seek về vị trí cũ
     * và phát tiếp nếu trước đó đang phát.
     *
     * Nếu không thì chạy block luôn
     */
    suspend fun <T> runIfInSet(ids: Set<Long>, block: suspend () -> T): T {
        // Read once, so the smart cast below holds and every step acts on the same instance.
        val controller = mediaController
        val currentId = stateFlow.value.currentId

        // Kiểm tra nếu ID đang phát nằm trong danh sách
        val shouldInterrupt = controller != null &&
                currentId != null &&
                currentId in ids &&
                controller.playbackState != Player.STATE_IDLE

        if (!shouldInterrupt) {
            // Nếu không giao thoa, cứ chạy code
            return block()
        }

        // Lưu lại trạng thái hiện tại của Controller
        val wasPlaying = controller.playWhenReady
        // Saved before stop so the finally block can seek back to it.
        val currentPosition = controller.currentPosition

        // The finally block runs whether block returns or throws, so the player is prepared again
        // either way; an exception still reaches the caller.
        try {
            // Dừng hẳn controller
            controller.stop()

            return block()
        } finally {
            // Khôi phục trạng thái như chưa từng có gì xảy ra
            controller.prepare()
            controller.seekTo(currentPosition)

            if (wasPlaying) {
                controller.play()
            }
        }
    }

    companion object {
        /**
         * Callable from Java as a static method on the class.
         */
        @JvmStatic
        fun startPlayback(controller: PlaybackController, songs: List<Song>, startIndex: Int = 0, source: PlaySource? = null, shuffle: Boolean = false, startPositionMs: Long = 0, playWhenReady: Boolean = true) {
            // An empty list changes nothing, not even the queue source.
            if (songs.isEmpty()) return
            // The source is published at once, before the items reach the player.
            controller.queueSourceFlow.value = source
            // Persisting runs in scope and does not hold up the playback command.
            controller.scope.launch { QueueSourcePersister(controller, source).invoke() }
            // SetMediaItemsAction carries the songs and start options to the controller once it is
            // available.
            controller.whenConnected(SetMediaItemsAction(shuffle, startIndex, songs, startPositionMs, playWhenReady))
        }
    }
}
