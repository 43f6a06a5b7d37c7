package app.library

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * What an online lyrics lookup gives: the words ([Found]), an instrumental, nothing, a network
 * failure, or a busy server. LrcLibLookup and LyricsApi.chooseLyrics both answer with it.
 */
sealed interface LyricsFetch {
    /** The names LyricsApi.chooseLyrics uses through [LyricsChoice]. */
    companion object {
        fun Found(text: String, isSynced: Boolean): LyricsFetch = app.library.Found(text, isSynced)

        val Instrumental: LyricsFetch get() = LyricsInstrumental

        val None: LyricsFetch get() = LyricsNotFound
    }
}

/** The result of LyricsApi.chooseLyrics: the same type. */
typealias LyricsChoice = LyricsFetch

/** Words were found; [timed] when they carry LRC timestamps. */
data class Found(val lyrics: String, val timed: Boolean) : LyricsFetch

/** The server lists the song as an instrumental. */
object LyricsInstrumental : LyricsFetch

/** Nothing usable matched. */
object LyricsNotFound : LyricsFetch

/** The server could not be reached. */
object LyricsNetworkError : LyricsFetch

/** The server answered 429 or 503. */
object LyricsServerBusy : LyricsFetch

typealias Instrumental = LyricsInstrumental
typealias NotFound = LyricsNotFound
typealias NetworkError = LyricsNetworkError
typealias Busy = LyricsServerBusy

/** The title, artist and length a lookup sends for [song]. */
fun lyricsQuery(song: Song): LyricsQuery = LyricsQueries.buildQuery(song)

/** Runs the lookup of LrcLibLookup (exact match, then search) for [song]; blocking network I/O. */
@Suppress("UNCHECKED_CAST")
suspend fun LrcLibLookup(song: Song): LyricsFetch = coroutineScope {
    (LrcLibLookup(song, null) as suspend CoroutineScope.() -> Any?).invoke(this) as LyricsFetch
}
