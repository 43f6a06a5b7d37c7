/*
 * Reapplies audio settings whenever the DSP, equaliser or output settings change, once all three
 * flows have emitted at least once.
 */
package app.hq.sound

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import app.hq.music.playback.PlaybackService
import kotlinx.coroutines.flow.combine

internal class CombinePlaybackFlows(
    private val service: PlaybackService,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Starts the suspend invoke on the given continuation, so an instance can be passed as a
     * suspending coroutine block.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = suspend { invoke() }.startCoroutineUninterceptedOrReturn(continuation)

    suspend operator fun invoke() {
        combine(
            service.app().soundSettings().dspSettings,
            service.app().soundSettings().eqState,
            service.app().soundSettings().outputState,
        ) { first, second, third ->
            Triple(first, second, third)
        }.collect {
            service.applyAudioSettings()
        }
    }
}
