package app.hq.music.data

import app.library.Kv
import app.library.PlayCount
import app.library.PlayEventRow
import app.library.Playlist
import app.library.PlaylistSong
import app.library.Song
import app.library.SongStat
import kotlinx.coroutines.flow.Flow

/** Every database operation of the app; [app.library.QueueRepository] implements it. */
interface MusicDao {
    fun observeSongStats(): Flow<List<SongStat>>

    /** Play events at or after [since], oldest first. */
    fun observeEventsSince(since: Long): Flow<List<PlayEventRow>>

    /** Playlists, oldest first. */
    fun observePlaylists(): Flow<List<Playlist>>

    fun observePlaylistSongs(): Flow<List<PlaylistSong>>

    suspend fun allStats(): List<SongStat>

    suspend fun allPlaylists(): List<Playlist>

    suspend fun allPlaylistSongs(): List<PlaylistSong>

    /**
     * Saves a playlist made now and returns its id. [rule] holds the parts of a smart playlist's rule
     * (stored joined by ';'); a plain playlist (null rule) gets [songs] in order.
     */
    suspend fun createPlaylist(name: String, rule: List<String>?, songs: List<Song>): Long

    /** Inserts or replaces the stat row of a song. */
    suspend fun upsertStat(stat: SongStat)

    /** Inserts a playlist (id 0 lets the database choose one) and returns its id, or -1 when none was written. */
    suspend fun insertPlaylist(playlist: Playlist): Long

    /** Appends [songIds] to the playlist's songs. */
    suspend fun addSongs(playlistId: Long, songIds: List<Long>)

    /** Sets the playlist's songs to [songIds], in order. */
    suspend fun setSongs(playlistId: Long, songIds: List<Long>)

    /** Appends those of [songIds] that the playlist does not hold yet. */
    suspend fun mergeSongs(playlistId: Long, songIds: List<Long>)

    suspend fun setPlaylistRule(id: Long, rule: String?)

    /** Removes a playlist and its songs. */
    suspend fun deletePlaylist(id: Long)

    /** Likes or unlikes a song at time [at]. */
    suspend fun setLiked(songId: Long, liked: Boolean, at: Long)

    /** Forgets play events, resume positions, play counts and last-played times; likes and playlists stay. */
    suspend fun clearHistory()

    /** The five songs played most often at or after [since], the latest played first among equals. */
    suspend fun topPlayedSince(since: Long): List<PlayCount>

    /** Song ids of the saved queue, in order. */
    suspend fun savedQueue(): List<Long>

    /** The value saved under [key], or null. */
    suspend fun load(key: String): String?

    suspend fun save(kv: Kv)

    suspend fun upsert(kv: Kv)

    /** Replaces the saved queue with [songs], in order. */
    suspend fun scanSongs(songs: List<Song>)

    /** Records one play of [songId] at time [at]: an event, one more play, the last-played time. */
    suspend fun recordPlay(songId: Long, at: Long)
}
