// Stand-in for Compose's layout composables (Box, Row, Column, Spacer, BoxWithConstraints, FlowRow): each emits a node of its kind; nothing is measured.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Fn

import androidx.compose.runtime.CurrentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.LayoutPolicy

// The scopes (RowScope, ColumnScope, BoxScope, FlowRowScope and their instances) are in Scopes.kt.

/**
 * Emits a layout node of [kind] (its policy kept as data) and composes [content] inside it. The group is keyed by
 * the call site ([site], the caller's content lambda) so state inside does not move when a sibling comes or goes.
 */
fun emitLayout(kind: String, modifier: Any?, args: Map<String, Any?>, site: Any? = null, content: () -> Unit) {
    val node = LayoutNode(kind)
    node.modifier = (modifier as? Modifier) ?: Modifier
    node.measurePolicy = LayoutPolicy(kind, args)
    val composer = CurrentComposer.get()
    composer.startGroupWithKey(site?.javaClass?.name?.hashCode() ?: kind.hashCode(), null)
    try { composer.emitNode(node, content) } finally { composer.endGroupFrame() }
}

@JvmOverloads
fun Box(modifier: Modifier = Modifier, contentAlignment: Any? = null, propagateMinConstraints: Boolean = false,
        content: BoxScope.() -> Unit) =
    emitLayout("Box", modifier, mapOf("alignment" to contentAlignment), content) { BoxScopeInstance.content() }

fun Box(modifier: Modifier) = emitLayout("Box", modifier, emptyMap()) {}

@JvmOverloads
fun Row(modifier: Modifier = Modifier, horizontalArrangement: Any? = null, verticalAlignment: Any? = null,
        content: RowScope.() -> Unit) =
    emitLayout("Row", modifier, mapOf("arrangement" to horizontalArrangement, "alignment" to verticalAlignment), content) { RowScopeInstance.content() }

@JvmOverloads
fun Column(modifier: Modifier = Modifier, verticalArrangement: Any? = null, horizontalAlignment: Any? = null,
           content: ColumnScope.() -> Unit) =
    emitLayout("Column", modifier, mapOf("arrangement" to verticalArrangement, "alignment" to horizontalAlignment), content) { ColumnScopeInstance.content() }

fun Spacer(modifier: Modifier) = emitLayout("Spacer", modifier, emptyMap()) {}

@JvmOverloads
fun FlowRow(modifier: Modifier = Modifier, horizontalArrangement: Any? = null, verticalArrangement: Any? = null,
            maxItemsInEachRow: Int = Int.MAX_VALUE, maxLines: Int = Int.MAX_VALUE, overflow: Any? = null,
            content: FlowRowScope.() -> Unit) =
    emitLayout("FlowRow", modifier, mapOf("arrangement" to horizontalArrangement), content) { RowScopeInstance.content() }

// ---- BoxWithConstraints ----

/** The fixed screen the stand-in lays out for: Robolectric's display, in pixels and its density. */
object PhoneScreen {
    val widthPx: Int get() = android.content.res.Resources.getSystem().displayMetrics.widthPixels.takeIf { it > 0 } ?: 1080
    val heightPx: Int get() = android.content.res.Resources.getSystem().displayMetrics.heightPixels.takeIf { it > 0 } ?: 2340
    val density: Float get() = android.content.res.Resources.getSystem().displayMetrics.density.takeIf { it > 0f } ?: 2.625f
    val fontScale: Float get() = android.content.res.Resources.getSystem().configuration.fontScale.takeIf { it > 0f } ?: 1f
}

fun phoneConstraintsScope(): c_2 {
    val w = PhoneScreen.widthPx; val h = PhoneScreen.heightPx
    return c_2(androidx.compose.ui.unit.Density(PhoneScreen.density, PhoneScreen.fontScale), androidx.compose.ui.unit.Constraints.pack(0, w, 0, h))
}

@JvmOverloads
fun BoxWithConstraints(modifier: Modifier = Modifier, contentAlignment: Any? = null, propagateMinConstraints: Boolean = false,
                       content: BoxWithConstraintsScope.() -> Unit) =
    emitLayout("BoxWithConstraints", modifier, mapOf("alignment" to contentAlignment), content) { phoneConstraintsScope().content() }

/** BoxWithConstraints for Java callers: [content] is a composable lambda (scope, composer, changed) getting the c_2 scope. */
fun emitBoxWithConstraints(modifier: Any?, contentAlignment: Any?, content: Any?) =
    emitLayout("BoxWithConstraints", modifier, mapOf("alignment" to contentAlignment), content) {
        @Suppress("UNCHECKED_CAST")
        androidx.compose.runtime.Fn.call3(content, phoneConstraintsScope(), CurrentComposer.get(), 0)
    }
