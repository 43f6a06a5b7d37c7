package app.hq.sound

import app.hq.music.playback.PlaybackService
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Follows the sleep timer for the service: PlaybackStateCollector kind 2 makes the player pause at the end of the
 * item while "end of this song" is set, and restores the volume once the timer is off.
 */
class SleepTimerCollector(private val service: PlaybackService) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = suspend { invoke() }.startCoroutineUninterceptedOrReturn(continuation)

    suspend operator fun invoke() {
        service.app().sleepTimer().sleepState.collect(PlaybackStateCollector(service, 2))
    }
}
