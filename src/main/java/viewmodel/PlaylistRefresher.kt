package viewmodel

import app.hq.music.HqMusicApp
import kotlinx.coroutines.CoroutineScope

/**
 * Clearing the listening history (ActionMenuCallback 4 launches it in the view model's scope): play events and saved
 * positions go, play counts and "last played" go back to zero; likes and playlists stay.
 */
class PlaylistRefresher(private val vm: MainViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.getApplication<HqMusicApp>().db.dao().clearHistory()
    }
}
