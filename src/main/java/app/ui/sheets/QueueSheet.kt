package app.ui.sheets

import android.support.v4.media.session.ImageCropPanels
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CurrentComposer
import androidx.compose.runtime.LaunchedEffect
import app.hq.sound.PlayerUiState
import app.library.MusicLibrary
import app.music.ui.UpNextSheet
import library.SongLookup
import viewmodel.MainViewModel
import viewmodel.songById

/** The queue sheet: the app's sheet holding "Up next" (UpNextSheet); [onOpen] runs each time it opens. */
@Composable
fun QueueSheet(vm: MainViewModel, visible: Boolean, library: MusicLibrary, playerState: PlayerUiState, onOpen: () -> Unit, onClose: () -> Unit) {
    LaunchedEffect(visible) { if (visible) onOpen() }
    ImageCropPanels.musicAccessSheet(visible, onClose) {
        UpNextSheet(playerState, vm, true, SongLookup { id -> library.songById(id) }, object : functions.NullaryFunction { override fun invoke(): Any = onClose() })
            .invoke(ColumnScopeInstance, CurrentComposer.get(), 0)
    }
}
