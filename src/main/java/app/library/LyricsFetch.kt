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

        val Instrumental: LyricsFetch get() = app.library.Instrumental

        val None: LyricsFetch get() = NotFound
    }
}

/** The result of LyricsApi.chooseLyrics: the same type. */
typealias LyricsChoice = LyricsFetch

/** Words were found; [timed] when they carry LRC timestamps. */
data class Found(val lyrics: String, val timed: Boolean) : LyricsFetch

/** The server lists the song as an instrumental. */
data object Instrumental : LyricsFetch, LyricsInstrumental

/** Nothing usable matched. */
data object NotFound : LyricsFetch, LyricsNotFound

/** The server could not be reached. */
data object NetworkError : LyricsFetch, LyricsNetworkError

/** The server answered 429 or 503. */
data object Busy : LyricsFetch, LyricsServerBusy

/** LrcLibLookup.java's name for [Instrumental]. */
interface LyricsInstrumental {
    companion object {
        @JvmField
        val INSTANCE: LyricsInstrumental = Instrumental
    }
}

/** LrcLibLookup.java's name for [NotFound]. */
interface LyricsNotFound {
    companion object {
        @JvmField
        val INSTANCE: LyricsNotFound = NotFound
    }
}

/** LrcLibLookup.java's name for [NetworkError]. */
interface LyricsNetworkError {
    companion object {
        @JvmField
        val INSTANCE: LyricsNetworkError = NetworkError
    }
}

/** LrcLibLookup.java's name for [Busy]. */
interface LyricsServerBusy {
    companion object {
        @JvmField
        val INSTANCE: LyricsServerBusy = Busy
    }
}

/** The title, artist and length a lookup sends for [song]. */
fun lyricsQuery(song: Song): LyricsQuery = LyricsQueries.buildQuery(song)

/** Runs the lookup of LrcLibLookup (exact match, then search) for [song]; blocking network I/O. */
@Suppress("UNCHECKED_CAST")
suspend fun LrcLibLookup(song: Song): LyricsFetch = coroutineScope {
    (LrcLibLookup(song, null) as suspend CoroutineScope.() -> Any?).invoke(this) as LyricsFetch
}
