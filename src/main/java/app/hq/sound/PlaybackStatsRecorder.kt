package app.hq.sound

import app.hq.music.playback.PlaybackService

class PlaybackStatsRecorder (
    private val service: PlaybackService,
    private val playedAt: Long
) {
    suspend operator fun invoke() {
        // The end time is read when this runs, not when it was created.
        service.app.db.dao().recordPlay(playedAt, System.currentTimeMillis())
    }
}
