package screens

import app.music.ui.CoverImportHandler
import app.music.ui.CoverSheetContent
import app.library.Song
import kotlinx.coroutines.CoroutineScope
import viewmodel.MainViewModel

// The song details screen's (b_2.kt) names for the cover sheet's picker results and the "Copy the cover from" sheet.

/** A picker's result (kind 0 Photos, 1 a file, 2 the camera, which gets the shot file as [context]): CoverImportHandler. */
fun CoverPickedHandler(
    scope: CoroutineScope, context: Any, viewModel: MainViewModel, cropSourceState: Any?, coverChangeState: Any?,
    coverSourceState: Any?, coverSheetState: Any?, kind: Int,
): CoverImportHandler = CoverImportHandler(scope, context, viewModel, cropSourceState as G.b0_2<*>,
    coverChangeState as G.b0_2<*>, coverSourceState as G.b0_2<*>, coverSheetState as G.b0_2<*>, kind)

/** The other albums to copy a cover from: CoverSheetContent. */
fun LibraryCoverSheetContent(
    libraryState: Any?, song: Song, scope: CoroutineScope, viewModel: MainViewModel, cropSourceState: Any?,
    coverChangeState: Any?, coverSourceState: Any?, librarySheetState: Any?, coverSheetState: Any?,
): CoverSheetContent = CoverSheetContent(libraryState as G.b0_2<*>, song, scope, viewModel, cropSourceState as G.b0_2<*>,
    coverChangeState as G.b0_2<*>, coverSourceState as G.b0_2<*>, librarySheetState as G.b0_2<*>, coverSheetState as G.b0_2<*>)
