/*
 * Saves one track's playback position under the key that PlaybackService.positionKey derives from
 * it, or saves zero when a reset is requested.
 */
package app.hq.sound

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import app.hq.music.playback.PlaybackService
import app.library.Kv
import media.QueueItem
import media.PlaybackPosition

internal class SaveTrackPosition(
    private val service: PlaybackService,
    private val track: QueueItem,
    private val resetPosition: Boolean,
    private val item: PlaybackPosition,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = suspend { invoke() }.startCoroutineUninterceptedOrReturn(continuation)

    suspend operator fun invoke() {
        // The cast throws ClassCastException if track is not of the cast type. When resetPosition
        // is true, "0" is stored whatever item.position holds; otherwise a position of 42000 is
        // stored as "42000".
        service.app().db.dao().upsert(
            Kv(
                key = PlaybackService.positionKey(track as j1.I_2),
                value = if (resetPosition) "0" else item.position.toString()
            )
        )
    }
}
