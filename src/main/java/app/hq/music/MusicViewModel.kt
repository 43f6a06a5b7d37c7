package app.hq.music

import app.library.Song
import viewmodel.Genre

/** The view model as the playlist and song-sheet actions import it (viewmodel.MainViewModel is the one implementation;
 * its player and selectedSong are fields of that class). */
interface MusicViewModel {
    fun createPlaylist(name: String, rule: List<String>?, songs: List<Song>, onCreated: ((Long) -> Unit)?)
    fun showMessage(message: String, actionLabel: String?, action: (() -> Unit)?)
    fun navigate(route: Genre)
}
