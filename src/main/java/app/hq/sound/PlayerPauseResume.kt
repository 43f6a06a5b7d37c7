package app.hq.sound

import app.hq.music.playback.PlaybackService

internal class PlayerPauseResume(
    private val service: PlaybackService,
) {
    suspend operator fun invoke() {
        service.player.stopForPause()
        // The 600 ms suspension is the whole pause; cancellation here skips the resume.
        kotlinx.coroutines.delay(600)
        service.player.resumeAfterPause()
    }
}
