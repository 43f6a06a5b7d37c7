package app.ui.sheets

import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CurrentComposer
import androidx.compose.runtime.LaunchedEffect
import app.hq.sound.PlayerUiState
import app.library.MusicLibrary
import app.music.ui.UpNextSheet
import library.SongLookup
import viewmodel.MainViewModel
import widgets.DismissibleSheet

/**
 * Now playing's queue sheet: while [visible], the up-next sheet (UpNextSheet) over the player's
 * queue, its songs looked up in [library]; [onOpen] runs each time it opens, back or a save closes it.
 */
@Composable
fun QueueSheet(vm: MainViewModel, visible: Boolean, library: MusicLibrary, playerState: PlayerUiState, onOpen: () -> Unit, onClose: () -> Unit) {
    LaunchedEffect(visible) { if (visible) onOpen() }
    DismissibleSheet(visible, onClose, content = f3.e_2 { composer, _ ->
        UpNextSheet(playerState, vm, visible, SongLookup { id -> library.getSongById(id) }, SheetClose(onClose))
            .invoke(ColumnScopeInstance, composer ?: CurrentComposer.get(), 0)
    })
}

/** The sheet's close callback under both names its actions call it by (NullaryFunction for the sheet, f3.a_2 for PlaylistAction). */
private class SheetClose(private val onClose: () -> Unit) : functions.NullaryFunction, f3.a_2 {
    override fun invoke(): Any? = onClose()
    override fun run(): Any? = onClose()
    override fun a(): Any? = onClose()
}
