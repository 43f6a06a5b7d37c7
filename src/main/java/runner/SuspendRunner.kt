package runner

import app.hq.music.HqMusicApp
import app.hq.sound.PlaySourceParser
import app.hq.sound.SavedQueue
import app.library.Song

/**
 * The merged holder of a suspend function; kind 10 (the only one) is SavedQueue.load: the queue saved by the
 * service (the QueueItem rows, "queue_index", "queue_position", "queue_source"), with the songs the library has now.
 */
class SuspendRunner(private val kind: Int) {
    /** The saved queue, or null when none is saved or none of its songs is on the phone any more. */
    suspend fun runSuspend(app: HqMusicApp?): SavedQueue? {
        val application = app ?: return null
        val dao = application.db.dao()
        val ids = dao.savedQueue()
        if (ids.isEmpty()) return null
        val library = application.library
        if (library.songsView.value.songById.isEmpty()) library.scanLibrary()
        val byId = library.songsView.value.songById
        val songs = ids.mapNotNull { byId[it] as Song? }
        if (songs.isEmpty()) return null
        val savedIndex = dao.load("queue_index")?.toIntOrNull() ?: 0
        // Songs that left the phone shift the queue, so the saved song is found again by its id; when it is gone
        // the queue starts from its first song.
        val index = songs.indexOfFirst { it.id == ids.getOrNull(savedIndex) }
        val position = if (index >= 0) dao.load("queue_position")?.toLongOrNull() ?: 0L else 0L
        return SavedQueue(songs, maxOf(index, 0), position, PlaySourceParser.parse(dao.load("queue_source")))
    }
}
