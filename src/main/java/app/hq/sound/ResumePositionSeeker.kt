package app.hq.sound

import androidx.media3.common.MediaItem
import app.hq.music.playback.PlaybackService

class ResumePositionSeeker (
    private val service: PlaybackService,
    private val mediaItem: MediaItem
) {
    suspend operator fun invoke() {
        val pos = service.app.db.dao()
            .load(PlaybackService.resumePositionKey(mediaItem))
            ?.toLongOrNull() ?: 0L
        // A missing key gives 0; positions of 5 seconds or less never seek.
        if (pos > 5_000L) {
            val p = service.player
            // Seeks only while the same item is current and under 2 seconds in.
            if (p.currentMediaItem?.mediaId == mediaItem.mediaId && p.currentPosition < 2_000L) {
                p.seekTo(p.currentWindowIndex, pos, false)
            }
        }
    }
}
