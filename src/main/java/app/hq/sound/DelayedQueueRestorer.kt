package app.hq.sound

import app.hq.music.playback.PlaybackService
import app.library.Song
import kotlinx.coroutines.delay

class DelayedQueueRestorer (
    private val service: PlaybackService,
    private val queue: ArrayList<Song>
) {
    suspend operator fun invoke() {
        delay(400)
        service.app.db.dao().scanSongs(queue)
        // Runs after the scan completes, so the notification sees the scanned queue.
        service.refreshNotification()
    }
}
