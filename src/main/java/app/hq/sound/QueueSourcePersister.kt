package app.hq.sound

import app.hq.music.HqMusicApp
import app.library.Kv

class QueueSourcePersister (
    private val controller: PlaybackController,
    private val source: PlaySource?
) {
    /**
     * Fields are joined with the unit separator character; a null source is saved as an empty
     * string.
     */
    suspend operator fun invoke() {
        (controller.context.applicationContext as HqMusicApp).db.dao().save(
            Kv(
                "queue_source",
                if (source != null) "${source.kind}\u001F${source.name}\u001F${source.albumId}" else ""
            )
        )
    }
}
