// Stand-in for Compose's lazy-list types under obfuscated names: h_2 LazyListScope (s = items, r = item$default), c_2 LazyItemScope, y_2 LazyListState (d = scroll position, i = scrollToItem).
package v

import androidx.compose.foundation.lazy.LazyListScrollPosition

interface h_2 {
    fun addItems(count: Int, key: Any?, contentType: Any?, content: Any?)
    fun addItem(key: Any?, content: Any?)
    fun s(count: Int, key: Any?, contentType: Any?, content: Any?) = addItems(count, key, contentType, content)

    companion object {
        /** item$default(scope, key, content, mask). */
        @JvmStatic fun r(scope: h_2, key: Any?, content: Any?, mask: Int) = scope.addItem(key, content)
    }
}

interface c_2

open class y_2(index: Int, offset: Int) {
    @JvmField val d = LazyListScrollPosition(index, offset)

    companion object {
        /** scrollToItem$default(state, index). */
        @JvmStatic suspend fun i(state: y_2, index: Int) { state.d.b.intValue = index; state.d.c.intValue = 0 }
    }
}
