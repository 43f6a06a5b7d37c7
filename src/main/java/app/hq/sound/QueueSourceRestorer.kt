package app.hq.sound

import app.hq.music.HqMusicApp

class QueueSourceRestorer (
    private val controller: PlaybackController
) {
    suspend operator fun invoke() {
        // Only fills an empty source, so a source set before loading finishes is kept.
        if (controller.queueSourceFlow.value == null) {
            controller.queueSourceFlow.value =
                PlaySource.parse((controller.context.applicationContext as HqMusicApp).db.dao().load("queue_source"))
        }
    }
}
