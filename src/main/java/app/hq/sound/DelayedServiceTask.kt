package app.hq.sound

import app.hq.music.playback.PlaybackService
import kotlinx.coroutines.delay

class DelayedServiceTask(private val service: PlaybackService) {
    suspend operator fun invoke() {
        // Waits 400 ms, then toggles once; cancellation during the wait skips the toggle.
        delay(400)
        PlaybackMediaHandler.togglePlayback(service)
    }
}
