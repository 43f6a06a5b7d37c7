package app.music.ui

import android.content.Context
import android.net.Uri
import app.library.LoadedLyrics
import app.library.LocalLyricsLoadSuspend
import app.library.LyricsCache
import app.library.Song
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import viewmodel.MainViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.coroutineScope

/** The song's words as the sheet and the editor read them: saved file, then sidecar, then the embedded tag (LocalLyricsLoadSuspend). */
suspend fun LyricsCache.readLyrics(song: Song): LoadedLyrics = LocalLyricsLoadSuspend(this, song).run()

/** UriTextReader run as the function ReadTextCoroutine calls: the picked file's text, or null. */
@Suppress("UNCHECKED_CAST")
suspend fun UriTextReader(context: Context, uri: Uri): String? = coroutineScope {
    (UriTextReader(context, uri, null) as suspend CoroutineScope.() -> Any?).invoke(this) as String?
}

/** SaveLyricsJob as the Java callers launch it (ActionHandler kind 1): the suspend function with a continuation. */
class SaveLyricsJob(
    private val host: MainViewModel,
    private val song: Song,
    private val lyrics: String,
    private val saveCountState: Navigator,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { SaveLyricsJob(host, song, lyrics, saveCountState) }.startCoroutineUninterceptedOrReturn(continuation)
}

/** readText (ReadTextCoroutine.kt) as the Java callers launch it (ActionHandler kind 0). */
class ReadTextCoroutine(
    private val viewModel: MainViewModel,
    private val context: Context,
    private val uri: Uri,
    private val target: MutableState<Any?>,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { readText(viewModel, context, uri, target) }.startCoroutineUninterceptedOrReturn(continuation)
}
