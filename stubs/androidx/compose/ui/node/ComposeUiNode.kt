// Stand-in for Compose's ComposeUiNode.Companion: the node constructor and the setters Updater.set applies to the emitted node.
package androidx.compose.ui.node

import androidx.compose.ui.Modifier

/** A node setter (Function2<node, value, Unit>) under every setter name of the code. */
class NodeSetterImpl(val name: String, private val block: (LayoutNode, Any?) -> Unit) :
    Function2<Any?, Any?, Unit>, p0.h_2, node.NodeSetter, node.KeyHashSetter, app.music.ui.SetBlock {
    override fun invoke(node: Any?, value: Any?) = block(node as LayoutNode, value)
    override fun toString() = name
}

/** The node constructor (Function0<LayoutNode>) under every factory name of the code. */
class NodeFactoryImpl(private val kind: String) : Function0<LayoutNode>, p0.i_2, node.NodeFactory, node.LayoutNodeFactory {
    override fun invoke() = LayoutNode(kind)
}

object ComposeUiNodeSetters {
    @JvmField val Constructor = NodeFactoryImpl("Layout")
    @JvmField val SetModifier = NodeSetterImpl("SetModifier") { n, v -> n.modifier = (v as? Modifier) ?: Modifier }
    @JvmField val SetMeasurePolicy = NodeSetterImpl("SetMeasurePolicy") { n, v ->
        n.measurePolicy = v
        if (v is LayoutPolicy) n.kind = v.kind
    }
    @JvmField val SetResolvedCompositionLocals = NodeSetterImpl("SetResolvedCompositionLocals") { n, v -> n.locals = v }
    @JvmField val SetCompositeKeyHash = NodeSetterImpl("SetCompositeKeyHash") { n, v -> n.compositeKeyHash = (v as? Int) ?: 0 }
}

/** ComposeUiNode.Companion (only its identity is used). */
object ComposeUiNodeCompanionImpl : node.UiNodeCompanion, node.UiNode, node.ComposeUiNode, app.music.ui.ComposeUiNodeCompanion, p0.k_2
