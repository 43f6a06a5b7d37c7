// Stand-in for Compose's PagerState under obfuscated names: d_2 the state (H = page-count state, I = its Saver), G_2.a a pager default.
package y

import androidx.compose.runtime.Fn

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.newState

open class d_2(initialPage: Int, pageCount: Any?) {
    /** The page-count lambda (a Function0 returning Int), as a state. */
    @JvmField val H = newState(pageCount)
    private val page = mutableIntStateOf(initialPage)

    @Suppress("UNCHECKED_CAST")
    val pageCount: Int get() = ((if (androidx.compose.runtime.Fn.`is`(H.value, 0)) androidx.compose.runtime.Fn.call0(H.value) else null) as? Number)?.toInt() ?: 0
    val currentPage: Int get() = page.intValue.coerceIn(0, maxOf(0, pageCount - 1))
    val settledPage: Int get() = currentPage
    val targetPage: Int get() = currentPage
    val currentPageOffsetFraction: Float get() = 0f
    val isScrollInProgress: Boolean get() = false

    suspend fun scrollToPage(page: Int, pageOffsetFraction: Float = 0f) { this.page.intValue = page }
    suspend fun animateScrollToPage(page: Int, pageOffsetFraction: Float = 0f, animationSpec: Any? = null) { this.page.intValue = page }

    override fun toString() = "PagerState(page=$currentPage of $pageCount)"

    companion object {
        /** The Saver of rememberPagerState (saved state is not restored by this stand-in). */
        @JvmField val I = D.x_2(null)
    }
}

object G_2 {
    @JvmField val a = 0.5f
}
