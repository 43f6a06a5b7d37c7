// Stand-in for Compose's lazy lists: LazyColumn/LazyRow compose every item (keyed groups) under one list node; LazyListScope under all its names.
package androidx.compose.foundation.lazy

import androidx.compose.runtime.Fn

import androidx.compose.runtime.CurrentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import runtime.ComposerImpl

/** Receiver of an item's content. */
interface LazyItemScope

/** The one item scope object, under every item-scope name of the code. */
object LazyItemScopeImpl : LazyItemScope, v.c_2, app.music.ui.ItemScope, app.music.ui.AnimatedItemScope,
    androidx.compose.foundation.lazy.grid.LazyGridItemScope, androidx.compose.foundation.pager.PagerScope, pager.PagerItemScope

/** The DSL of LazyColumn/LazyRow. */
interface LazyListScope {
    fun item(key: Any? = null, contentType: Any? = null, content: LazyItemScope.() -> Unit)
    fun items(count: Int, key: ((index: Int) -> Any)? = null, contentType: (index: Int) -> Any? = { null },
              itemContent: LazyItemScope.(index: Int) -> Unit)
}

inline fun <T> LazyListScope.items(items: List<T>, noinline key: ((item: T) -> Any)? = null,
                                   crossinline itemContent: LazyItemScope.(item: T) -> Unit) =
    items(items.size, if (key != null) { i: Int -> key(items[i]) } else null) { itemContent(items[it]) }

inline fun <T> LazyListScope.itemsIndexed(items: List<T>, noinline key: ((index: Int, item: T) -> Any)? = null,
                                          crossinline itemContent: LazyItemScope.(index: Int, item: T) -> Unit) =
    items(items.size, if (key != null) { i: Int -> key(i, items[i]) } else null) { itemContent(it, items[it]) }

/** Collects the list's intervals, then composes every item in order. */
class LazyListScopeImpl : LazyListScope, v.h_2, lazylist.ListScope, app.music.ui.LazyListScope, lazy.LazyListContent {
    class Interval(val count: Int, val key: Any?, val single: Boolean, val content: Any?)
    val intervals = ArrayList<Interval>()

    override fun item(key: Any?, contentType: Any?, content: LazyItemScope.() -> Unit) {
        intervals.add(Interval(1, key, true, content))
    }
    override fun items(count: Int, key: ((index: Int) -> Any)?, contentType: (index: Int) -> Any?,
                       itemContent: LazyItemScope.(index: Int) -> Unit) {
        intervals.add(Interval(count, key, false, itemContent))
    }
    /** items(count, key, contentType, content) as the Java files call it (content is a 4-argument composable lambda). */
    override fun addItems(count: Int, key: Any?, contentType: Any?, content: Any?) {
        intervals.add(Interval(count, key, false, content))
    }
    override fun items(count: Int, key: Any?, contentType: Any?, content: Any?) = addItems(count, key, contentType, content)
    override fun addItem(key: Any?, content: Any?) {
        intervals.add(Interval(1, key, true, content))
    }

    /** Composes every item; an item's group is keyed by its key (or its position). */
    @Suppress("UNCHECKED_CAST")
    fun composeItems(composer: ComposerImpl) {
        var position = 0
        for (iv in intervals) {
            for (i in 0 until iv.count) {
                val k = when (val key = iv.key) {
                    null -> position
                    else -> if (Fn.`is`(key, 1)) Fn.call1(key, i) else key
                }
                composer.startGroupWithKey(-0x1a2b, k ?: position)
                try { invokeItem(iv.content, iv.single, i, composer) } finally { composer.endGroupFrame() }
                position++
            }
        }
    }
}

@Suppress("UNCHECKED_CAST")
internal fun invokeItem(content: Any?, single: Boolean, index: Int, composer: ComposerImpl, scope: Any = LazyItemScopeImpl) {
    if (single) {
        if (Fn.`is`(content, 3)) Fn.call3(content, scope, composer, 0)
        else Fn.call1(content, scope)
    } else {
        if (Fn.`is`(content, 4)) Fn.call4(content, scope, index, composer, 0)
        else Fn.call2(content, scope, index)
    }
}

/** Emits a list node of [kind] and composes every item the [content] DSL (a Function1 of the scope) declares. */
@Suppress("UNCHECKED_CAST")
fun emitLazyList(kind: String, modifier: Any?, state: Any?, content: Any?, composer: ComposerImpl = CurrentComposer.get()) {
    val node = LayoutNode(kind)
    node.modifier = (modifier as? Modifier) ?: Modifier
    if (state != null) node.extra["state"] = state
    composer.startGroupWithKey(content?.javaClass?.name?.hashCode() ?: node.kind.hashCode(), null)
    try { composer.emitNode(node) {
        val scope = LazyListScopeImpl()
        androidx.compose.runtime.Fn.call1(content, scope)
        scope.composeItems(composer)
    } } finally { composer.endGroupFrame() }
}

fun LazyColumn(modifier: Modifier = Modifier, state: LazyListState? = null, contentPadding: Any? = null,
               reverseLayout: Boolean = false, verticalArrangement: Any? = null, horizontalAlignment: Any? = null,
               flingBehavior: Any? = null, userScrollEnabled: Boolean = true, content: LazyListScope.() -> Unit) =
    emitLazyList("LazyColumn", modifier, state, content)

fun LazyRow(modifier: Modifier = Modifier, state: LazyListState? = null, contentPadding: Any? = null,
            reverseLayout: Boolean = false, horizontalArrangement: Any? = null, verticalAlignment: Any? = null,
            flingBehavior: Any? = null, userScrollEnabled: Boolean = true, content: LazyListScope.() -> Unit) =
    emitLazyList("LazyRow", modifier, state, content)

/** Scroll position of a lazy list (every item is composed; the position is kept as data). */
open class LazyListState(firstVisibleItemIndex: Int = 0, firstVisibleItemScrollOffset: Int = 0) : v.y_2(firstVisibleItemIndex, firstVisibleItemScrollOffset) {
    val firstVisibleItemIndex: Int get() = d.b.intValue
    val firstVisibleItemScrollOffset: Int get() = d.c.intValue
    suspend fun scrollToItem(index: Int, scrollOffset: Int = 0) { d.b.intValue = index; d.c.intValue = scrollOffset }
    suspend fun animateScrollToItem(index: Int, scrollOffset: Int = 0) = scrollToItem(index, scrollOffset)
}

fun rememberLazyListState(initialFirstVisibleItemIndex: Int = 0, initialFirstVisibleItemScrollOffset: Int = 0): LazyListState =
    androidx.compose.runtime.remember { LazyListState(initialFirstVisibleItemIndex, initialFirstVisibleItemScrollOffset) }

/** The scroll position: index (b) and offset (c) as int states. */
class LazyListScrollPosition(index: Int, offset: Int) {
    @JvmField val b = mutableIntStateOf(index)
    @JvmField val c = mutableIntStateOf(offset)
}
