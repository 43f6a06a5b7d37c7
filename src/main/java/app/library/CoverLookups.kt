package app.library

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

// CoverArtFetcher's names for the lookup results that LyricsFetch already has: nothing usable matched, and the
// service could not be reached.
typealias NoCoverArt = NotFound
typealias CoverArtError = NetworkError

/** Runs a coroutine body of the decompiled kind (an X2.i_2 suspend lambda) here and gives its result. */
@Suppress("UNCHECKED_CAST")
suspend fun runBody(body: Any): Any? = coroutineScope { (body as suspend CoroutineScope.() -> Any?).invoke(this) }

/** The tags, embedded picture and file facts of [song], read by the SongTagLoad body (blocking file I/O). */
suspend fun SongTagLoad(song: Song): CachedResponse = runBody(SongTagLoad(song, null)) as CachedResponse

/** The bytes behind [uri], read by the UriLoader body; null when they can't be read. */
suspend fun UriLoader(context: Context, uri: Uri): ByteArray? = runBody(UriLoader(context, uri, null)) as ByteArray?
