package app.library

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import app.hq.music.data.MusicDao
import db.DbConnection
import dbutil.ColumnLookup
import kotlinx.coroutines.flow.Flow

/**
 * The DAO of MusicDb. Each query runs one of the connection lambdas (DatabaseQuery, PlaylistQuery,
 * ActionCallback) or an inserter; operations of several statements run in one transaction through the
 * task classes and CommonOps / IoUtils.
 */
@Suppress("UNCHECKED_CAST")
class QueueRepository(private val database: RoomDatabase) : MusicDao {
    @JvmField val statIfAbsentInserter = EntityInserter(0)
    @JvmField val playEventInserter = EntityInserter(1)
    @JvmField val queueItemInserter = EntityInserter(2)
    @JvmField val playlistInserter = EntityInserter(3)
    @JvmField val playlistSongInserter = EntityInserter(4)
    @JvmField val statInserter = EntityInserter(5)
    @JvmField val kvInserter = EntityInserter(6)

    private suspend fun <R> read(block: (SQLiteConnection) -> R): R = performSuspending(database, true, false, block)

    private suspend fun <R> write(block: (SQLiteConnection) -> R): R = performSuspending(database, false, true, block)

    private suspend fun <R> inTransaction(block: suspend () -> R): R = LibraryScanSuspend(1, database, block).run() as R

    override fun observeSongStats(): Flow<List<SongStat>> =
        createFlow(database, false, arrayOf("SongStat")) { DatabaseQuery(6).invoke(it) as List<SongStat> }

    override fun observeEventsSince(since: Long): Flow<List<PlayEventRow>> =
        createFlow(database, false, arrayOf("PlayEvent")) { connection ->
            connection.prepare("SELECT * FROM PlayEvent WHERE at >= ? ORDER BY at").use { statement ->
                statement.bindLong(1, since)
                val songIdColumn = ColumnLookup.getColumnIndex(statement, "songId")
                val atColumn = ColumnLookup.getColumnIndex(statement, "at")
                val events = ArrayList<PlayEventRow>()
                while (statement.step()) {
                    events.add(PlayEventRow(statement.getLong(songIdColumn), statement.getLong(atColumn)))
                }
                events
            }
        }

    override fun observePlaylists(): Flow<List<Playlist>> =
        createFlow(database, false, arrayOf("Playlist")) { DatabaseQuery(9).invoke(it) as List<Playlist> }

    override fun observePlaylistSongs(): Flow<List<PlaylistSong>> =
        createFlow(database, false, arrayOf("PlaylistSong")) { DatabaseQuery(7).invoke(it) as List<PlaylistSong> }

    override suspend fun allStats(): List<SongStat> = read { DatabaseQuery(0).invoke(it) as List<SongStat> }

    override suspend fun allPlaylists(): List<Playlist> = read { DatabaseQuery(5).invoke(it) as List<Playlist> }

    override suspend fun allPlaylistSongs(): List<PlaylistSong> = read { DatabaseQuery(4).invoke(it) as List<PlaylistSong> }

    override suspend fun savedQueue(): List<Long> = read { DatabaseQuery(8).invoke(it) as List<Long> }

    override suspend fun topPlayedSince(since: Long): List<PlayCount> = read { PlaylistQuery(3, since).invoke(it) as List<PlayCount> }

    /** Song ids of one playlist, in order. */
    suspend fun playlistSongIds(playlistId: Long): List<Long> = read { PlaylistQuery(2, playlistId).invoke(it) as List<Long> }

    override suspend fun load(key: String): String? = read { connection ->
        connection.prepare("SELECT `value` FROM Kv WHERE `key` = ?").use { statement ->
            statement.bindText(1, key)
            if (statement.step()) statement.getText(0) else null
        }
    }

    override suspend fun save(kv: Kv) {
        write { ActionCallback(3, this, kv).b(it) }
    }

    override suspend fun upsert(kv: Kv) = save(kv)

    override suspend fun upsertStat(stat: SongStat) {
        write { statInserter.insertEntity(it as DbConnection, stat) }
    }

    suspend fun insertStatIfAbsent(stat: SongStat) {
        write { statIfAbsentInserter.insertEntity(it as DbConnection, stat) }
    }

    suspend fun insertEvent(event: PlayEventRow) {
        write { ActionCallback(1, this, event).b(it) }
    }

    override suspend fun insertPlaylist(playlist: Playlist): Long = write { ActionCallback(2, this, playlist).b(it) as Long }

    suspend fun insertPlaylistSongs(rows: List<PlaylistSong>) {
        write { playlistSongInserter.insertAll(it as DbConnection, ArrayList<Any?>(rows)) }
    }

    suspend fun insertQueueItems(items: List<QueueItem>) {
        write { queueItemInserter.insertAll(it as DbConnection, ArrayList<Any?>(items)) }
    }

    suspend fun deleteEvents() {
        write { DatabaseQuery(1).invoke(it) }
    }

    suspend fun deletePositions() {
        write { DatabaseQuery(2).invoke(it) }
    }

    suspend fun resetPlayCounts() {
        write { DatabaseQuery(3).invoke(it) }
    }

    suspend fun clearQueue() {
        write { DatabaseQuery(10).invoke(it) }
    }

    suspend fun deletePlaylistSongs(playlistId: Long) {
        write { PlaylistQuery(0, playlistId).invoke(it) }
    }

    suspend fun deletePlaylistRow(id: Long) {
        write { PlaylistQuery(1, id).invoke(it) }
    }

    /** One more play and the last-played time of a song whose stat row exists. */
    suspend fun countPlay(songId: Long, at: Long) {
        update("UPDATE SongStat SET plays = plays + 1, lastPlayed = ? WHERE songId = ?", at, songId)
    }

    /** The like flag and time of a song whose stat row exists. */
    suspend fun updateLiked(songId: Long, liked: Boolean, likedAt: Long) {
        update("UPDATE SongStat SET liked = ?, likedAt = ? WHERE songId = ?", if (liked) 1L else 0L, likedAt, songId)
    }

    override suspend fun setPlaylistRule(id: Long, rule: String?) {
        write { connection ->
            connection.prepare("UPDATE Playlist SET rule = ? WHERE id = ?").use { statement ->
                if (rule == null) statement.bindNull(1) else statement.bindText(1, rule)
                statement.bindLong(2, id)
                statement.step()
            }
        }
    }

    private suspend fun update(sql: String, vararg args: Long) {
        write { connection ->
            connection.prepare(sql).use { statement ->
                args.forEachIndexed { i, value -> statement.bindLong(i + 1, value) }
                statement.step()
            }
        }
    }

    override suspend fun createPlaylist(name: String, rule: List<String>?, songs: List<Song>): Long = inTransaction {
        val id = insertPlaylist(Playlist(0L, name, System.currentTimeMillis(), rule?.joinToString(";")))
        if (rule == null && songs.isNotEmpty()) addSongs(id, songs.map { it.id })
        id
    }

    override suspend fun addSongs(playlistId: Long, songIds: List<Long>) {
        inTransaction { LabeledDaoTask(0, this, playlistId, ArrayList<Any?>(songIds)).run() }
    }

    override suspend fun setSongs(playlistId: Long, songIds: List<Long>) {
        inTransaction {
            deletePlaylistSongs(playlistId)
            insertPlaylistSongs(songIds.mapIndexed { position, songId -> PlaylistSong(position, playlistId, songId) })
        }
    }

    override suspend fun mergeSongs(playlistId: Long, songIds: List<Long>) {
        inTransaction { LabeledDaoTask(1, this, playlistId, songIds).run() }
    }

    override suspend fun deletePlaylist(id: Long) {
        inTransaction { SongIdDaoTask(this, id).run() }
    }

    override suspend fun setLiked(songId: Long, liked: Boolean, at: Long) {
        inTransaction { TimedRefreshSuspend(this, songId, liked, at).run() }
    }

    override suspend fun clearHistory() {
        inTransaction { DaoCallTask(this).run() }
    }

    override suspend fun scanSongs(songs: List<Song>) {
        inTransaction { LibraryScanSuspend(0, this, ArrayList(songs)).run() }
    }

    override suspend fun recordPlay(songId: Long, at: Long) {
        inTransaction { DaoRangeTask(this, songId, at).run() }
    }
}
