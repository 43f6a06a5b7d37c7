// Stand-in for Compose's lazy-grid internals under obfuscated names: g_2 LazyGridIntervalContent (the grid scope; b = its interval list), e_2 LazyGridInterval, f_2.k the default span.
package w

import androidx.compose.runtime.Fn

import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.invokeItem

class e_2(@JvmField val key: Any?, @JvmField val span: Any?, @JvmField val type: Any?, @JvmField val item: Any?)

/** MutableIntervalList: a(size, interval) adds an interval. */
class IntervalList {
    val intervals = ArrayList<Pair<Int, e_2>>()
    /**
     * Negative sizes are dropped here; Compose's interval list throws on them.
     */
    fun a(size: Int, interval: e_2) { if (size > 0) intervals.add(size to interval) }
}

class g_2 : LazyGridScope {
    @JvmField val b = IntervalList()

    /**
     * In both item and items a null span stays null, where Compose uses its one-cell default.
     */
    override fun item(key: Any?, span: Any?, contentType: Any?, content: LazyGridItemScope.() -> Unit) {
        b.a(1, e_2(if (key == null) null else { _: Int -> key }, span, contentType, { s: Any?, _: Int -> @Suppress("UNCHECKED_CAST") (content as (Any?) -> Unit)(s) }))
    }
    override fun items(count: Int, key: ((index: Int) -> Any)?, span: Any?, contentType: (index: Int) -> Any?,
                       itemContent: LazyGridItemScope.(index: Int) -> Unit) {
        b.a(count, e_2(key, span, contentType, itemContent))
    }

    @Suppress("UNCHECKED_CAST")
    fun composeItems(composer: runtime.ComposerImpl) {
        var position = 0
        for ((size, iv) in b.intervals) for (i in 0 until size) {
            val k = (if (androidx.compose.runtime.Fn.`is`(iv.key, 1)) androidx.compose.runtime.Fn.call1(iv.key, i) else null) ?: position
            composer.startGroupWithKey(-0x1a2c, k)
            try { invokeItem(iv.item, false, i, composer, LazyItemScopeImpl) } finally { composer.endGroupFrame() }
            position++
        }
    }
}

object f_2 {
    /** The default span: one cell. */
    @JvmField val k: Any = { _: Any?, _: Int -> 1 }
}
