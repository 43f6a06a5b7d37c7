/*
 * Sets the loading flag, clears both color caches, rescans the library, clears the flag, then
 * increments the counter.
 */
package app.music.ui

import viewmodel.MainViewModel

suspend fun clearCacheTask(viewModel: MainViewModel, loadingFlag: Holder, counter: Navigator) {
    loadingFlag.value = true
    ColorPalette.colorCache.evictAll()
    // SaveTracksTask clears this same set under the same lock.
    synchronized(ColorPalette.seenColors) {
        ColorPalette.seenColors.clear()
    }
    viewModel.indexer.scanLibrary()
    loadingFlag.value = false
    counter.value = counter.value + 1
}
