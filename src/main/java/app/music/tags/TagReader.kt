package app.music.tags

import app.library.CachedResponse
import app.library.FileFacts
import app.library.Song
import app.library.SongTagLoad
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The song whose tags are read (app.library.Song). */
typealias Track = Song

/** Tags, embedded picture and file facts of one song (app.library.CachedResponse). */
typealias TagData = CachedResponse

/** A read of [TagData] as its Kotlin reader sees it: the tags by field (none when the file has no tag), picture, file facts. */
class TagRead(val headers: Map<TagField, String>, val body: ByteArray?, val info: FileFacts)

/** Reads a song's tags from its file. */
object TagReader {
    /** The tags, picture and file facts of [track], read on the IO dispatcher by SongTagLoad. */
    @Suppress("UNCHECKED_CAST")
    suspend fun readTags(track: Track): TagRead = withContext(Dispatchers.IO) {
        val data = (SongTagLoad(track, null) as suspend CoroutineScope.() -> Any?)(this) as TagData
        TagRead((data.headers ?: emptyMap<TagField, String>()) as Map<TagField, String>, data.body, data.info)
    }
}

/** The editor's lyrics state once the song's words have been read. */
object LyricsLoaded
