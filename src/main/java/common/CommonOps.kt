package common

import app.library.PlayEventRow
import app.library.PlaylistSong
import app.library.QueueRepository
import app.library.SongStat

/** Bodies of the DAO operations that take several statements; QueueRepository runs each in one transaction. */
object CommonOps {
    /** Clears the listening history: play events, resume positions, play counts and last-played times. */
    @JvmStatic
    suspend fun resetAll(dao: QueueRepository) {
        dao.deleteEvents()
        dao.deletePositions()
        dao.resetPlayCounts()
    }

    /** Records one play of [songId] at [at]. */
    @JvmStatic
    suspend fun processRange(dao: QueueRepository, songId: Long, at: Long) {
        dao.insertEvent(PlayEventRow(songId, at))
        dao.insertStatIfAbsent(SongStat(songId))
        dao.countPlay(songId, at)
    }

    /** Deletes playlist [playlistId] with its songs. */
    @JvmStatic
    suspend fun processSong(dao: QueueRepository, playlistId: Long) {
        dao.deletePlaylistSongs(playlistId)
        dao.deletePlaylistRow(playlistId)
    }

    /** Appends [songIds] to playlist [playlistId]; positions are renumbered from 0 in order. */
    @JvmStatic
    suspend fun saveItems(dao: QueueRepository, playlistId: Long, songIds: ArrayList<Any?>): Any? {
        val ids = dao.playlistSongIds(playlistId) + songIds.map { it as Long }
        dao.deletePlaylistSongs(playlistId)
        dao.insertPlaylistSongs(ids.mapIndexed { position, songId -> PlaylistSong(position, playlistId, songId) })
        return Unit
    }

    /** Appends those of [songIds] that playlist [playlistId] does not hold yet. */
    @JvmStatic
    suspend fun applyItems(dao: QueueRepository, playlistId: Long, songIds: List<Any?>) {
        val held = dao.playlistSongIds(playlistId).toSet()
        val added = songIds.map { it as Long }.distinct().filter { it !in held }
        if (added.isNotEmpty()) saveItems(dao, playlistId, ArrayList<Any?>(added))
    }

    @JvmStatic
    fun clamp(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
}
