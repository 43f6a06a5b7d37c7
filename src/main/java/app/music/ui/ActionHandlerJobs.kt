package app.music.ui

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import viewmodel.MainViewModel
import viewmodel.PlaylistView
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** savePlaylist (SavePlaylistCoroutine.kt) as ActionHandler kind 2 launches it: the .m3u export written to the chosen file. */
class SavePlaylistCoroutine(
    private val viewModel: MainViewModel,
    private val playlist: PlaylistView,
    private val context: Context,
    private val uri: Uri,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { savePlaylist(viewModel, playlist, context, uri) }.startCoroutineUninterceptedOrReturn(continuation)
}

/** SaveFolderArtJob (SaveFolderArtJob.kt) as ActionHandler's last kind launches it: the cover written as folder.jpg. */
class SaveFolderArtJob(
    private val viewModel: MainViewModel,
    private val context: Context,
    private val uri: Uri,
    private val bytes: ByteArray,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { SaveFolderArtJob(viewModel, context, uri, bytes) }.startCoroutineUninterceptedOrReturn(continuation)
}
