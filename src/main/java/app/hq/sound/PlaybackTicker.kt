package app.hq.sound

import app.hq.music.playback.PlaybackService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class PlaybackTicker (
    private val service: PlaybackService,
    private val scope: CoroutineScope
) {
    suspend operator fun invoke() {
        var n = 0
        while (scope.isActive) {
            delay(200)
            val sleep = service.app.sleepTimer.state.value
            // endAt > 0 means a timer is set; playback stops once its remaining time reaches zero.
            if (sleep.endAt > 0 && sleep.remainingMillis == 0L) {
                service.player.stopPlayback()
                service.app.sleepTimer.cancel()
            }
            service.tick()
            // Ticks every 200 ms, so every 25th tick refreshes the notification about every 5
            // seconds.
            if (++n % 25 == 0) {
                service.refreshNotification()
            }
        }
    }
}
