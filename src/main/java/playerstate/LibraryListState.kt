package playerstate

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The library list's scroll state as the alphabet rail moves it: the list's LazyListState and the scope to scroll in. */
class LibraryListState(@JvmField val list: LazyListState, @JvmField val scope: CoroutineScope) {
    /** Scrolls the list so that row [position] is at the top. */
    fun scrollTo(position: Int) {
        scope.launch { list.scrollToItem(position) }
    }
}
