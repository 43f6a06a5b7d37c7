package app.music.ui

import app.hq.sound.PlaybackController
import app.library.ByteSlice
import app.library.LyricsCache
import app.library.SaveLyricsFileJob
import app.library.Song
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs [job], the writing of the songs [ids] to their files, with any of them that is playing paused for it (runIfInSet). */
suspend fun <T> PlaybackController.writeFiles(ids: Set<Long>, job: suspend () -> T): T = runIfInSet(ids, job)

/** The new cover's bytes as the save hands them to the folder.jpg export. */
val ByteSlice.array: ByteArray get() = data

/** Keeps [lyrics] as the song's saved words (SaveLyricsFileJob on the IO dispatcher; blank text removes them). */
@Suppress("UNCHECKED_CAST")
suspend fun LyricsCache.saveLyrics(song: Song, lyrics: String) {
    withContext(Dispatchers.IO) { (SaveLyricsFileJob(lyrics, this@saveLyrics, song, null) as suspend CoroutineScope.() -> Any?)(this) }
}

/** The "OK" of a message (kind 2: the failed save's): acknowledging is all it does; the banner closes on its own. */
class MessageAction(private val kind: Int) : () -> Unit {
    override fun invoke() {}
}
