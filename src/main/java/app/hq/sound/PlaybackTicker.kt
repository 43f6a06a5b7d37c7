/*
 * Ticks every 200 ms while the scope given to the constructor is active, not the one passed to the
 * two-argument invoke. Each tick stops playback once a set sleep timer has run out, then updates
 * the volume ramp.
 */
package app.hq.sound

import app.hq.music.playback.PlaybackService
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class PlaybackTicker (
    private val service: PlaybackService,
    private val scope: CoroutineScope
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = suspend { invoke() }.startCoroutineUninterceptedOrReturn(continuation)

    suspend operator fun invoke() {
        var n = 0
        while (scope.isActive) {
            delay(200)
            // The cast throws if sleepState holds anything other than a SleepState.
            val sleep = service.app().sleepTimer().sleepState.value as SleepState
            // endAt > 0 means a timer is set; a remaining time of exactly 0 means it has run out.
            if (sleep.endAt > 0 && SleepState.remainingMillis(sleep) == 0L) {
                service.player.pause()
                service.app().sleepTimer().clearSleepTimer()
            }
            service.updateVolumeRamp()
            // With 200 ms ticks, every 25th tick refreshes the notification, about every 5 s plus
            // each tick's work time.
            if (++n % 25 == 0) {
                service.refreshNotification()
            }
        }
    }
}
