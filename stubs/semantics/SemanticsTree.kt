// Stand-in names for Compose's semantics tree in package semantics: SemanticsNode (SemanticsTreeNode), SemanticsConfiguration
// (SemanticsConfig, its props), the keys of the scroll action, the hidden flag and the scroll range (ScrollAxisRange as AxisRange).
package semantics

import nodes.Coordinator
import nodes.LayoutTreeNode
import ui.ChainNode

class SemanticsConfig(@JvmField val props: Map<Any, Any?>)

class SemanticsTreeNode(@JvmField val node: ChainNode, @JvmField val mergingEnabled: Boolean,
                        @JvmField val layoutNode: LayoutTreeNode, @JvmField val config: SemanticsConfig) {
    @JvmField val children = ArrayList<SemanticsTreeNode>()
    @JvmField var coordinator: Coordinator? = null

    fun childNodes(includeReplaced: Boolean, includeFake: Boolean): List<SemanticsTreeNode> = children

    fun findCoordinator(): Coordinator? = coordinator
}

/** A scroll position and its end. */
class AxisRange(private val value: () -> Float, private val max: () -> Float, @JvmField val reverseScrolling: Boolean) {
    fun value(): Float = value.invoke()
    fun maxValue(): Float = max.invoke()
}

object ActionKeys {
    @JvmField val scrollAction: Any = "ScrollBy"
}

object PropertyKeys {
    @JvmField val excluded: Any = "InvisibleToUser"
    @JvmField val scrollAxisRange: Any = "VerticalScrollAxisRange"
}
