// Stand-in names for Compose's scroll-capture candidates in package scroll: a scrollable node with its depth and bounds, and their list.
package scroll

import nodes.Coordinator
import semantics.SemanticsTreeNode
import unit.PixelRect

class ScrollCandidate(@JvmField val node: SemanticsTreeNode, @JvmField val depth: Int, @JvmField val bounds: PixelRect,
                      @JvmField val coordinator: Coordinator)

class CandidateCollector {
    @JvmField val candidates = ArrayList<ScrollCandidate>()
    fun add(candidate: ScrollCandidate) { candidates.add(candidate) }
}
