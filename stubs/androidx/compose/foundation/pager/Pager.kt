// Stand-in for Compose's HorizontalPager and PagerState: every page is composed under one pager node; the current page is kept as state.
package androidx.compose.foundation.pager

import androidx.compose.runtime.Fn

import androidx.compose.foundation.lazy.invokeItem
import androidx.compose.runtime.CurrentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode

interface PagerScope

/** PagerState: current page and page count. */
open class PagerState(currentPage: Int = 0, pageCount: () -> Int = { 0 }) : y.d_2(currentPage, pageCount)

/**
 * Unlike Compose, initialPageOffsetFraction is ignored, and the state is only remembered, not
 * saved through rememberSaveable across configuration changes.
 */
fun rememberPagerState(initialPage: Int = 0, initialPageOffsetFraction: Float = 0f, pageCount: () -> Int): PagerState =
    androidx.compose.runtime.remember { PagerState(initialPage, pageCount) }.also { it.H.setQuietly(pageCount) }

fun HorizontalPager(state: y.d_2, modifier: Modifier = Modifier, contentPadding: Any? = null, pageSize: Any? = null,
                    beyondViewportPageCount: Int = 0, pageSpacing: Any? = null, verticalAlignment: Any? = null,
                    flingBehavior: Any? = null, userScrollEnabled: Boolean = true, reverseLayout: Boolean = false,
                    key: ((index: Int) -> Any)? = null, pageNestedScrollConnection: Any? = null, snapPosition: Any? = null,
                    pageContent: PagerScope.(page: Int) -> Unit) = emitPager(state, modifier, key, pageContent)

/** Emits a pager node and composes every page (keyed by [key] when given). */
@Suppress("UNCHECKED_CAST")
fun emitPager(state: y.d_2, modifier: Any?, key: Any?, content: Any?, composer: runtime.ComposerImpl = CurrentComposer.get()) {
    val node = LayoutNode("HorizontalPager")
    node.modifier = (modifier as? Modifier) ?: Modifier
    node.extra["state"] = state
    composer.startGroupWithKey(content?.javaClass?.name?.hashCode() ?: node.kind.hashCode(), null)
    try { composer.emitNode(node) {
        // Every page from 0 until pageCount is composed, whereas Compose's HorizontalPager
        // composes only the visible pages plus beyondViewportPageCount.
        for (page in 0 until state.pageCount) {
            val k = (if (androidx.compose.runtime.Fn.`is`(key, 1)) androidx.compose.runtime.Fn.call1(key, page) else null) ?: page
            composer.startGroupWithKey(-0x1a2d, k)
            try { invokeItem(content, false, page, composer, androidx.compose.foundation.lazy.LazyItemScopeImpl) } finally { composer.endGroupFrame() }
        }
    } } finally { composer.endGroupFrame() }
}
