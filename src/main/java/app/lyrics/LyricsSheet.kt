package app.lyrics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CurrentComposer
import app.library.Song
import app.music.MusicUtils
import viewmodel.MainViewModel

/** The lyrics sheet over Now playing: the app's lyrics panel for [song]. */
@Composable
fun LyricsSheet(vm: MainViewModel, song: Song, onClose: () -> Unit) {
    MusicUtils.LyricsPanel(vm, song, f3.a_2 { onClose() }, CurrentComposer.get(), 0)
}
