package app.hq.sound

import app.hq.music.playback.PlaybackService
import app.library.Kv
import media.QueueItem
import media.PlaybackPosition

internal class SaveTrackPosition(
    private val service: PlaybackService,
    private val track: QueueItem,
    private val resetPosition: Boolean,
    private val item: PlaybackPosition,
) {
    suspend operator fun invoke() {
        service.appContainer().db.dao().upsert(
            Kv(
                key = PlaybackService.sessionManager(track),
                value = if (resetPosition) "0" else item.position.toString()
            )
        )
    }
}
