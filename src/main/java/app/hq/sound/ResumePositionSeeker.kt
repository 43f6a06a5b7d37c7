/*
 * Seeks the service player to the position saved for a media item, read under
 * PlaybackService.positionKey; a missing or non-numeric value counts as 0.
 */
package app.hq.sound

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.media3.common.MediaItem
import app.hq.music.playback.PlaybackService

class ResumePositionSeeker (
    private val service: PlaybackService,
    private val mediaItem: MediaItem
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = suspend { invoke() }.startCoroutineUninterceptedOrReturn(continuation)

    suspend operator fun invoke() {
        val pos = service.app().db.dao()
            .load(PlaybackService.positionKey(mediaItem as j1.I_2))
            ?.toLongOrNull() ?: 0L
        // Restores only saved positions above 5 s, and only while the player is still on that item
        // within its first 2 s. Saved 90000 with current 800 seeks to 90000; saved 4000 does
        // nothing.
        if (pos > 5_000L) {
            val p = service.player
            if (p.currentMediaItem?.mediaId == mediaItem.mediaId && p.currentPosition < 2_000L) {
                p.seekTo(p.currentWindowIndex, pos, false)
            }
        }
    }
}
