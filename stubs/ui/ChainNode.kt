// Stand-in name for Compose's Modifier.Node in package ui: an entry of a layout node's modifier chain (kind bits, the next entry).
package ui

open class ChainNode {
    /** The kinds of this entry (bit 8: semantics). */
    @JvmField var kindSet: Int = 0
    /** The kinds of this entry and those after it. */
    @JvmField var aggregateChildKindSet: Int = 0
    @JvmField var child: ChainNode? = null
    /** The entry itself (a delegate's owner reads it through this). */
    open val node: ChainNode get() = this
}
