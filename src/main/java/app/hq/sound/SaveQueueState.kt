package app.hq.sound

import app.hq.music.playback.PlaybackService
import app.library.Kv

internal class SaveQueueState(
    private val key: String?, private val service: PlaybackService,
    private val position: Long,
    private val queueIndex: Int,
) {
    suspend operator fun invoke() {
        // A null key skips only the per-track entry; queue_index and queue_position are still
        // written.
        if (key != null) {
            service.appContainer().db.dao()
                .upsert(Kv(key = key, value = "$position"))
        }

        // If one upsert throws, the ones after it are not run.
        service.appContainer().db.dao()
            .upsert(Kv(key = "queue_index", value = "$queueIndex"))

        service.appContainer().db.dao()
            .upsert(Kv(key = "queue_position", value = "$position"))
    }
}
