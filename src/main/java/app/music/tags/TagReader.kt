package app.music.tags

import app.library.CachedResponse
import app.library.Song
import app.library.SongTagLoad
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The song whose tags are read (app.library.Song). */
typealias Track = Song

/** Tags, embedded picture and file facts of one song (app.library.CachedResponse). */
typealias TagData = CachedResponse

/** Reads a song's tags from its file. */
object TagReader {
    /** The tags, picture and file facts of [track], read on the IO dispatcher by SongTagLoad. */
    @Suppress("UNCHECKED_CAST")
    suspend fun readTags(track: Track): TagData = withContext(Dispatchers.IO) {
        (SongTagLoad(track, null) as suspend CoroutineScope.() -> Any?)(this) as TagData
    }
}

/** The editor's lyrics state once the song's words have been read. */
object LyricsLoaded
