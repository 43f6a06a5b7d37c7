package app.util

import app.library.QueueItem
import app.library.QueueRepository
import app.library.Song
import app.library.SongStat

/** Bodies of DAO operations that take several statements; QueueRepository runs each in one transaction. */
object IoUtils {
    /** Replaces the saved queue with [songs] (songs or song ids), in order. */
    @JvmStatic
    suspend fun restoreQueue(dao: QueueRepository, songs: ArrayList<*>) {
        dao.clearQueue()
        dao.insertQueueItems(songs.mapIndexed { position, song ->
            QueueItem(position, if (song is Song) song.id else (song as Number).toLong())
        })
    }

    /** Likes or unlikes [songId] at [at]; an unliked song keeps no like time. */
    @JvmStatic
    suspend fun refreshTimed(dao: QueueRepository, songId: Long, liked: Boolean, at: Long) {
        dao.insertStatIfAbsent(SongStat(songId))
        dao.updateLiked(songId, liked, if (liked) at else 0L)
    }
}
