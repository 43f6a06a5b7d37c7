package viewmodel

import app.hq.sound.PlaybackController
import app.hq.sound.PlaySource
import app.hq.sound.PlayerUiState
import app.library.LibraryRepository
import app.library.MusicLibrary
import app.library.Song
import androidx.media3.session.MediaController
import kotlinx.coroutines.flow.StateFlow

// The calls MainViewModel.kt makes on the library and the player, under the names it uses.

/** The grouped library, kept current by the scans. */
val LibraryRepository.index: StateFlow<MusicLibrary> get() = songsView

fun LibraryRepository.hasAccess(): Boolean = hasPermission

/** Scans the device when the library holds no songs yet. */
suspend fun LibraryRepository.refreshIfEmpty() {
    if (songsView.value.sortedSongs.isEmpty()) scanLibrary()
}

fun MusicLibrary.songById(id: Long): Song? = songById[id] as Song?


val PlayerUiState.hasMedia: Boolean get() = hasIds()

fun PlaybackController.withController(block: (MediaController) -> Unit) = whenConnected(block)

@Suppress("UNCHECKED_CAST")
fun PlaybackController.playQueue(songs: List<*>, index: Int, source: PlaySource?, shuffle: Boolean = false, startPositionMs: Long = 0L) =
    PlaybackController.startPlayback(this, songs as List<Song>, index, source, shuffle, startPositionMs)
