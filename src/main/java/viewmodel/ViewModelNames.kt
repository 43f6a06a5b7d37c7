package viewmodel

import app.hq.sound.PlaySource
import app.library.Song

/** The view model as the screens' lambdas cast it (MainViewModel is the one implementation). */
interface MusicViewModel {
    fun playSongs(songs: List<Song>, index: Int, source: PlaySource?, shuffle: Boolean)
    fun showMessage(message: String, actionLabel: String?, action: (() -> Unit)?)
    fun recordSearch(q: String)
    fun setPlayerShown(open: Boolean)
}

/** The view model as the cover sheet holds it. */
interface AppViewModel

/** The view model as the folder settings pass it on. */
interface LibraryViewModel
