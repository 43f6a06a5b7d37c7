// Stand-in for Compose's Row/Column/Box measure policies under obfuscated names: Z_2.b rowMeasurePolicy, s_2.a columnMeasurePolicy, n_2.e box policy; a0_2/u_2 their types.
package u

import androidx.compose.ui.node.LayoutPolicy

interface a0_2
interface u_2

object Z_2 {
    @JvmStatic fun b(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int): LayoutPolicy =
        LayoutPolicy("Row", mapOf("arrangement" to arrangement, "alignment" to alignment))
}

object s_2 {
    @JvmStatic fun a(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int): LayoutPolicy =
        LayoutPolicy("Column", mapOf("arrangement" to arrangement, "alignment" to alignment))
}

object n_2 {
    /** Box(modifier) with no content. */
    @JvmStatic fun a(modifier: Any?, composer: runtime.ComposerImpl, changed: Int) = emitEmptyBox(modifier, composer)

    @JvmStatic fun e(alignment: Any?, propagateMinConstraints: Boolean): LayoutPolicy =
        LayoutPolicy("Box", mapOf("alignment" to alignment))
}

/** Emits an empty Box node with [modifier] through the composer. */
fun emitEmptyBox(modifier: Any?, composer: runtime.ComposerImpl) {
    val node = androidx.compose.ui.node.LayoutNode("Box")
    node.modifier = (modifier as? androidx.compose.ui.Modifier) ?: androidx.compose.ui.Modifier
    node.measurePolicy = LayoutPolicy("Box")
    composer.emitLeaf(node)
}
