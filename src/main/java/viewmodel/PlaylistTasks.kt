package viewmodel

import app.hq.music.HqMusicApp
import app.library.Song
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The playlist tasks the screens launch in the view model's scope (ResetActionCallback, PlayerCommand, ValueChangeHandler).

/** Adds [songs] to playlist [playlistId] (those it does not hold yet, at the end) and says so. */
class AddSongsToPlaylist(
    private val vm: MainViewModel,
    private val playlistId: Long,
    private val songs: List<*>,
    private val name: String,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = suspend { invoke() }.startCoroutineUninterceptedOrReturn(continuation)

    suspend operator fun invoke() {
        val ids = songs.map { (it as Song).id }
        vm.getApplication<HqMusicApp>().db.dao().mergeSongs(playlistId, ids)
        vm.showMessage(if (ids.size == 1) "Added to $name" else "${ids.size} songs added to $name", null, null)
    }
}

/** Deletes playlist [playlistId]; its songs stay on the phone. */
class PlaylistDeleter(
    private val vm: MainViewModel,
    private val playlistId: Long,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = suspend { invoke() }.startCoroutineUninterceptedOrReturn(continuation)

    suspend operator fun invoke() {
        vm.getApplication<HqMusicApp>().db.dao().deletePlaylist(playlistId)
        vm.showMessage("Playlist deleted", null, null)
    }
}

/** Renames playlist [playlistId] to [name]. */
class RenamePlaylistTask(
    private val vm: MusicViewModel,
    private val playlistId: Long,
    private val name: String,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = suspend { invoke() }.startCoroutineUninterceptedOrReturn(continuation)

    suspend operator fun invoke() {
        (vm as MainViewModel).getApplication<HqMusicApp>().db.dao().renamePlaylist(playlistId, name)
    }
}
