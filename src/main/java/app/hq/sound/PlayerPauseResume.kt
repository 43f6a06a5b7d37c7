/*
 * Briefly interrupts playback by pausing the player, waiting 600 ms and then resuming it.
 */
package app.hq.sound

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import app.hq.music.playback.PlaybackService

internal class PlayerPauseResume(
    private val service: PlaybackService,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = suspend { invoke() }.startCoroutineUninterceptedOrReturn(continuation)

    suspend operator fun invoke() {
        service.player.pause()
        // The delay is cancellable, so if the coroutine is cancelled here, play is never called
        // and the player stays paused.
        kotlinx.coroutines.delay(600)
        service.player.play()
    }
}
