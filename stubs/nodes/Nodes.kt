// Stand-in names for Compose's layout-node internals in package nodes: LayoutNode (LayoutTreeNode) with its chain (NodeChain),
// DelegatingNode (DelegateHost), SemanticsModifierNode (SemanticsSource), NodeCoordinator (Coordinator) and the pop of a traversal stack.
package nodes

import androidx.compose.ui.geometry.Rect
import collection.ObjectVector
import semantics.SemanticsConfig
import ui.ChainNode

class NodeChain(@JvmField var head: ChainNode?)

/** A node of the layout tree: its modifier chain and its merged semantics. */
class LayoutTreeNode(@JvmField val nodeChain: NodeChain, private val semantics: SemanticsConfig?) {
    fun semanticsConfiguration(): SemanticsConfig? = semantics
}

/** A chain entry that holds further entries (its delegates, linked by child). */
open class DelegateHost : ChainNode() {
    @JvmField var delegate: ChainNode? = null
}

/** A chain entry that gives semantics. */
interface SemanticsSource {
    fun mergesDescendants(): Boolean
}

/** Where a node sits on the screen, in pixels. */
class Coordinator(@JvmField val bounds: Rect)

object NodeTraversal {
    /** The last entry of [stack], removed, or null when there is none. */
    @JvmStatic
    fun pop(stack: ObjectVector<ChainNode>?): ChainNode? =
        if (stack == null || !stack.isNotEmpty()) null else stack.removeAt(stack.size - 1)
}
