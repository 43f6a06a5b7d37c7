package screens

import app.library.Song
import app.music.ui.CoverSheetContent
import kotlinx.coroutines.CoroutineScope
import viewmodel.MainViewModel

// The song details screen's (b_2.kt) name for the "Copy the cover from" sheet.

/** The other albums to copy a cover from: CoverSheetContent. */
fun LibraryCoverSheetContent(
    libraryState: Any?, song: Song, scope: CoroutineScope, viewModel: MainViewModel, cropSourceState: Any?,
    coverChangeState: Any?, coverSourceState: Any?, librarySheetState: Any?, coverSheetState: Any?,
): CoverSheetContent = CoverSheetContent(libraryState as G.b0_2<*>, song, scope, viewModel, cropSourceState as G.b0_2<*>,
    coverChangeState as G.b0_2<*>, coverSourceState as G.b0_2<*>, librarySheetState as G.b0_2<*>, coverSheetState as G.b0_2<*>)
