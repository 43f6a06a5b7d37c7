package app.music.ui

import androidx.compose.runtime.MutableState
import app.library.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import viewmodel.MainViewModel

/**
 * Loads [song]'s entry from the view model's store on IO and puts it in [loaded].
 */
suspend fun loadSettings(
    viewModel: MainViewModel,
    song: Song,
    loaded: MutableState<Any?>
) {
    // The store is read on the caller's thread; only the lookup runs on IO.
    val cache = viewModel.settings
    loaded.value = withContext(Dispatchers.IO) {
        LocalLyricsLoadSuspend(cache, song).run()
    }
}
