// Stand-in for Compose's LazyVerticalGrid: every item composed under one grid node; the scope is the interval content w.g_2.
package androidx.compose.foundation.lazy.grid

import androidx.compose.runtime.Fn

import androidx.compose.runtime.CurrentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode

interface LazyGridItemScope

interface LazyGridScope {
    fun item(key: Any? = null, span: Any? = null, contentType: Any? = null, content: LazyGridItemScope.() -> Unit)
    fun items(count: Int, key: ((index: Int) -> Any)? = null, span: Any? = null, contentType: (index: Int) -> Any? = { null },
              itemContent: LazyGridItemScope.(index: Int) -> Unit)
}

/** GridCells.Fixed / Adaptive, kept as data. */
sealed class GridCells {
    class Fixed(val count: Int) : GridCells()
    class Adaptive(val minSize: Any?) : GridCells()
}

fun LazyVerticalGrid(columns: Any?, modifier: Modifier = Modifier, state: Any? = null, contentPadding: Any? = null,
                     reverseLayout: Boolean = false, verticalArrangement: Any? = null, horizontalArrangement: Any? = null,
                     flingBehavior: Any? = null, userScrollEnabled: Boolean = true, content: LazyGridScope.() -> Unit) =
    emitLazyGrid(columns, modifier, content)

/** Emits a grid node and composes every item its content (a Function1 of w.g_2) declares. */
@Suppress("UNCHECKED_CAST")
fun emitLazyGrid(columns: Any?, modifier: Any?, content: Any?, composer: runtime.ComposerImpl = CurrentComposer.get()) {
    val node = LayoutNode("LazyVerticalGrid")
    node.modifier = (modifier as? Modifier) ?: Modifier
    node.extra["columns"] = columns
    composer.startGroupWithKey(content?.javaClass?.name?.hashCode() ?: node.kind.hashCode(), null)
    try { composer.emitNode(node) {
        val scope = w.g_2()
        androidx.compose.runtime.Fn.call1(content, scope)
        scope.composeItems(composer)
    } } finally { composer.endGroupFrame() }
}
