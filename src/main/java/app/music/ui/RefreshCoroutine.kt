package app.music.ui

import viewmodel.MainViewModel

/** Has the view model's indexer scan the library again. */
suspend fun refresh(viewModel: MainViewModel) {
    // There is no dispatcher switch here, so the scan call runs in the caller's context.
    viewModel.indexer.scanLibrary()
}
