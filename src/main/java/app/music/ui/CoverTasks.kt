package app.music.ui

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.library.runBody
import kotlinx.coroutines.CoroutineScope
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The cover sheet's coroutines under the names the Java screens launch them by (a block built with its
// captures and a null continuation, handed to launch), and the suspend calls the Kotlin jobs make.

/** LookupCoverCoroutine's name for a cover service that could not be reached. */
typealias Offline = app.library.NetworkError

/** The cached thumbnail of a song with its average colour (ColorSpec). */
typealias CoverThumbnail = ColorSpec

@Suppress("UNCHECKED_CAST")
internal fun holder(state: Any?): MutableState<Any?> = state as MutableState<Any?>

/** A launch block (a suspend lambda in its JVM form) that runs [run] as the coroutine's code. */
abstract class CoverJob : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    abstract suspend fun run()

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(continuation)
}

/** Writes [data] to [uri]; true when the write and the close both went through. */
suspend fun WriteBytesToUriTask(context: Context, uri: Uri, data: ByteArray): Boolean =
    runBody(WriteBytesToUriTask(context, uri, data, null)) as Boolean

/** The bytes of [file]; null when it can't be read. */
suspend fun FileReadTask(file: File): ByteArray? = runBody(FileReadTask(file, null)) as ByteArray?

/** The song's thumbnail (900 px when [big], else 220) with its average colour, cached under [coverKey]; null when it has none. */
suspend fun LoadThumbnailAction(big: Boolean, context: Context, songId: Long, coverKey: String): ColorSpec? =
    runBody(LoadThumbnailAction(big, context, songId, coverKey, null)) as ColorSpec?
