/*
 * Waits 400 ms and then toggles playback on the service through PlaybackMediaHandler. The
 * two-argument invoke ignores its scope and runs the suspend invoke under the given continuation.
 */
package app.hq.sound

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import app.hq.music.playback.PlaybackService
import kotlinx.coroutines.delay

class DelayedServiceTask(private val service: PlaybackService) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = suspend { invoke() }.startCoroutineUninterceptedOrReturn(continuation)

    suspend operator fun invoke() {
        delay(400)
        PlaybackMediaHandler.togglePlayback(service)
    }
}
