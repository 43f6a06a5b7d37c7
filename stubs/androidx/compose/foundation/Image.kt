// Stand-in for Compose's Image, Icon and Canvas: each emits a node keeping its content description and drawing lambda as data.
package androidx.compose.foundation

import androidx.compose.runtime.CurrentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawRecorder
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.node.LayoutNode

/** Emits a leaf node of [kind] with a content description. */
fun emitGraphic(kind: String, content: Any?, contentDescription: String?, modifier: Any?, extra: Map<String, Any?> = emptyMap()): LayoutNode {
    val node = LayoutNode(kind)
    node.modifier = (modifier as? Modifier) ?: Modifier
    node.extra["content"] = content
    if (contentDescription != null) node.extra["contentDescription"] = contentDescription
    node.extra.putAll(extra)
    val c = CurrentComposer.get()
    c.startGroupWithKey(kind.hashCode(), null)
    try { c.emitLeaf(node) } finally { c.endGroupFrame() }
    return node
}

/** Image of a bitmap or vector (both kept as data). */
@JvmOverloads
fun Image(bitmap: Any?, contentDescription: String?, modifier: Modifier = Modifier, alignment: Any? = null,
          contentScale: Any? = null, alpha: Float = 1f, colorFilter: Any? = null) {
    emitGraphic("Image", bitmap, contentDescription, modifier)
}

/**
 * Canvas: [onDraw] is kept and run once on a [DrawRecorder] the size of the phone's screen (nothing is measured);
 * the recorded operations sit in the node's extra "drawOps".
 */
fun Canvas(modifier: Modifier, onDraw: DrawScope.() -> Unit) {
    val screen = androidx.compose.foundation.layout.PhoneScreen
    val recorder = DrawRecorder(Size(screen.widthPx.toFloat(), screen.heightPx.toFloat()), screen.density, screen.fontScale)
    recorder.onDraw()
    emitGraphic("Canvas", onDraw, null, modifier, mapOf("drawOps" to recorder.ops))
}
