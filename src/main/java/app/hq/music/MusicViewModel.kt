package app.hq.music

import androidx.compose.runtime.MutableState
import app.hq.sound.PlaybackController
import app.library.Song
import viewmodel.Genre

/** The view model as the playlist and song-sheet actions import it (viewmodel.MainViewModel is the one implementation). */
interface MusicViewModel {
    val player: PlaybackController
    val selectedSong: MutableState<Song?>
    fun createPlaylist(name: String, rule: List<String>?, songs: List<Song>, onCreated: ((Long) -> Unit)?)
    fun showMessage(message: String, actionLabel: String?, action: (() -> Unit)?)
    fun navigate(route: Genre)
}
