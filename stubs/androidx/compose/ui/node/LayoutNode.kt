// Stand-in for Compose's layout node: a tree of emitted nodes, each with its kind, text, modifier chain, children and extra data (nothing is measured or drawn).
package androidx.compose.ui.node

import androidx.compose.ui.Modifier

class LayoutNode(@JvmField var kind: String) {
    @JvmField var text: String? = null
    @JvmField var modifier: Modifier = Modifier
    @JvmField var measurePolicy: Any? = null
    @JvmField var locals: Any? = null
    @JvmField var compositeKeyHash: Int = 0
    @JvmField var parent: LayoutNode? = null
    val children = ArrayList<LayoutNode>()
    /** Data of special nodes: a text field's value and onValueChange, an image's description, a list's kind... */
    val extra = LinkedHashMap<String, Any?>()

    fun add(child: LayoutNode) { child.parent = this; children.add(child) }

    /** This node and all below it, depth first. */
    fun walk(): Sequence<LayoutNode> = sequence {
        yield(this@LayoutNode)
        for (c in children) yieldAll(c.walk())
    }

    override fun toString(): String = "LayoutNode($kind${text?.let { " \"$it\"" } ?: ""}, ${children.size} children)"
}

/** What the Row/Column/Box measure-policy factories return: the layout kind and its arguments, kept as data. */
class LayoutPolicy(val kind: String, val args: Map<String, Any?> = emptyMap()) :
    u.a0_2, u.u_2, n0.E_2, layout.RowPolicy, layout.RowMeasurePolicy, layout.ColumnPolicy, layout.ColumnMeasurePolicy,
    measure.MeasurePolicy, app.music.ui.RowMeasurePolicy, app.music.ui.ColumnPolicy {
    override fun toString() = kind + args
}
