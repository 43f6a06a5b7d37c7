/*
 * Completes a SettableFuture of MediaSession.MediaItemsWithStartPosition with the saved queue. The
 * queue is loaded with SavedQueue.RUNNER.runSuspend; a load failure or a null result completes the
 * future with an exception. Otherwise each song becomes a MediaItem and the future gets them with
 * the saved index and position. Every path ends by setting a value or an exception on the future.
 */
package app.hq.sound

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.media3.session.MediaSession
import app.hq.music.playback.PlaybackService
import app.music.toMediaItem
import com.google.common.util.concurrent.SettableFuture

class QueueFetcher (
    private val service: PlaybackService,
    private val resultCallback: SettableFuture<MediaSession.MediaItemsWithStartPosition>
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = suspend { invoke() }.startCoroutineUninterceptedOrReturn(continuation)

    suspend operator fun invoke() {
        val q = try {
            SavedQueue.RUNNER.runSuspend(service.app())
        } catch (error: Exception) {
            resultCallback.setException(error)
            return
        }
        try {
            if (q == null) {
                // A null queue is reported as a failure rather than as an empty list.
                resultCallback.setException(UnsupportedOperationException("Nothing to resume"))
                return
            }
            // The cast throws for any element that is not a Song, and the catch below turns that
            // into a failed future.
            val items = q.songs.map { (it as app.library.Song).toMediaItem() }
            resultCallback.set(MediaSession.MediaItemsWithStartPosition(items, q.index, q.positionMs))
        } catch (err: Exception) {
            resultCallback.setException(err)
        }
    }
}
