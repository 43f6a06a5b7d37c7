// Stand-in for Compose's ComposerImpl: groups, a slot table keyed by group path, remembered values, node emission; never skips.
package runtime

import androidx.compose.runtime.Fn

import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.SlotGroup
import androidx.compose.ui.node.LayoutNode

/**
 * The one composer. The other composer names of the code (runtime.Composer, runtime.ComposeContext,
 * app.music.ui.Composer, app.common.Composer, G.p_2, runtime.UiComposer, runtime.ComposerCore) are
 * subclasses in one chain, because the code reads fields (inserting, O_3, P, compoundKeyHash, keyHash)
 * through several of them and passes a composer from one name to another. Every member spelling
 * the code uses is declared here once.
 */
open class ComposerImpl internal constructor(@JvmField internal val composition: Composition) {
    // Fields read by the code under several names; kept equal by syncFields().
    @JvmField var inserting = false
    @JvmField var O_3 = false
    @JvmField var compoundKeyHash = 0
    @JvmField var P = 0
    @JvmField var keyHash = 0
    @JvmField var compositeKeyHash = 0
    @JvmField var skipping = false
    @JvmField var currentCompositionLocalMap: G.m0 = G.m0(composition)

    internal class Frame(val group: SlotGroup, val old: LinkedHashMap<Long, SlotGroup>, val inserting: Boolean, val hash: Int) {
        val fresh = LinkedHashMap<Long, SlotGroup>()
        val occurrences = HashMap<Int, Int>()
        var cursor = 0
        var lastRead = false
        var node: LayoutNode? = null
    }

    private val frames = ArrayList<Frame>()

    internal fun beginPass(root: SlotGroup, rootNode: LayoutNode) {
        val f = Frame(root, root.children, root.slots.isEmpty() && root.children.isEmpty(), 0)
        f.node = rootNode
        frames.add(f)
        syncFields()
    }

    internal fun endPass() {
        while (frames.isNotEmpty()) finish(frames.removeAt(frames.size - 1))
    }

    private fun top(): Frame = frames[frames.size - 1]

    private fun syncFields() {
        val f = frames.lastOrNull() ?: return
        inserting = f.inserting; O_3 = f.inserting
        compoundKeyHash = f.hash; P = f.hash; keyHash = f.hash; compositeKeyHash = f.hash
    }

    private fun finish(f: Frame) {
        val slots = f.group.slots
        while (slots.size > f.cursor) composition.forget(slots.removeAt(slots.size - 1))
        for (g in f.old.values.reversed()) g.forgetAll(composition)
        f.group.children = f.fresh
    }

    // ---- groups ----

    /** Starts a group; [dataKey] distinguishes movable groups with the same key. */
    fun startGroupWithKey(key: Int, dataKey: Any?) {
        val parent = top()
        parent.lastRead = false
        val k = if (dataKey == null) key else key * 31 + dataKey.hashCode()
        val occurrence = parent.occurrences.getOrDefault(k, 0)
        parent.occurrences[k] = occurrence + 1
        val id = (k.toLong() shl 32) or (occurrence.toLong() and 0xffffffffL)
        val existing = parent.old.remove(id)
        val group = existing ?: SlotGroup(k)
        parent.fresh[id] = group
        val old = group.children
        group.children = LinkedHashMap()
        frames.add(Frame(group, old, existing == null, parent.hash * 31 + k + occurrence))
        syncFields()
    }

    fun endGroupFrame() {
        if (frames.size <= 1) return
        finish(frames.removeAt(frames.size - 1))
        syncFields()
    }

    fun startReplaceGroup(key: Int) = startGroupWithKey(key, null)
    fun U(key: Int) = startGroupWithKey(key, null)
    fun startGroup(key: Int) = startGroupWithKey(key, null)
    fun beginGroup(key: Int) = startGroupWithKey(key, null)
    fun startReplaceableGroup(key: Int) = startGroupWithKey(key, null)
    fun startMovableGroup(key: Int, dataKey: Any?) = startGroupWithKey(key, dataKey)
    /** The private start behind startMovableGroup, as ImageCropPanels calls it: (objectKey, key, data, kind). */
    fun Q(objectKey: Any?, key: Int, data: Any?, kind: Int) = startGroupWithKey(key, objectKey)

    fun end(isNode: Boolean) = endGroupFrame()
    fun p(isNode: Boolean) = endGroupFrame()
    fun endGroup(isNode: Boolean) = endGroupFrame()
    fun endGroup() = endGroupFrame()
    fun endReplaceGroup() = endGroupFrame()
    fun endReplaceableGroup() = endGroupFrame()
    fun endMovableGroup() = endGroupFrame()
    fun endNode() = endGroupFrame()

    fun startRestartGroup(key: Int): ComposerImpl { startGroupWithKey(key, null); return this }
    fun V(key: Int): ComposerImpl { startGroupWithKey(key, null); return this }
    fun beginRestartGroup(key: Int): ComposerImpl { startGroupWithKey(key, null); return this }

    /** Ends a restart group. The whole tree is recomposed from the root, so the update block is only kept. */
    fun endRestartGroup(): RestartScope? { endGroupFrame(); return RestartScope() }
    fun t(): RestartScope? = endRestartGroup()

    // ---- skipping: never ----
    fun getSkipping(): Boolean = false
    fun B(): Boolean = false
    fun isSkipping(): Boolean = false
    fun canSkip(): Boolean = false

    /** Keeps the rest of the current group as it is (only reached if a body asks to skip). */
    fun skipToGroupEnd() {
        val f = top()
        f.fresh.putAll(f.old); f.old.clear()
        f.cursor = f.group.slots.size
        f.lastRead = false
    }
    fun P() = skipToGroupEnd()
    fun skipGroup() = skipToGroupEnd()

    // ---- slots ----
    fun rememberedValue(): Any? {
        val f = top()
        val slots = f.group.slots
        val v = if (f.cursor < slots.size) slots[f.cursor] else { slots.add(G.l_2.a); G.l_2.a }
        f.cursor++
        f.lastRead = true
        return v
    }
    fun K(): Any? = rememberedValue()
    fun nextSlot(): Any? = rememberedValue()

    fun updateRememberedValue(value: Any?) {
        val old = writeSlot(value)
        if (old !== value) { composition.forget(old); composition.remembered(value) }
    }
    fun d0(value: Any?) = updateRememberedValue(value)
    fun storeSlot(value: Any?) = updateRememberedValue(value)

    /** Writes the slot just read, or the next one; returns what was there. */
    private fun writeSlot(value: Any?): Any? {
        val f = top()
        val slots = f.group.slots
        val index = if (f.lastRead) f.cursor - 1 else {
            if (f.cursor >= slots.size) slots.add(G.l_2.a)
            f.cursor++
            f.cursor - 1
        }
        f.lastRead = false
        val old = slots[index]
        slots[index] = value
        return old
    }

    private fun changedValue(value: Any?, identity: Boolean): Boolean {
        val old = rememberedValue()
        val same = if (identity) old === value else old == value
        if (!same) writeSlot(value) else top().lastRead = false
        return !same
    }

    fun changed(value: Any?): Boolean = changedValue(value, false)
    fun changed(value: Int): Boolean = changedValue(value, false)
    fun changed(value: Boolean): Boolean = changedValue(value, false)
    fun changed(value: Float): Boolean = changedValue(value, false)
    fun changed(value: Long): Boolean = changedValue(value, false)
    fun changed(value: Double): Boolean = changedValue(value, false)
    fun f(value: Any?): Boolean = changedValue(value, false)
    fun hasChanged(value: Any?): Boolean = changedValue(value, false)
    fun d(value: Int): Boolean = changedValue(value, false)
    fun changedInt(value: Int): Boolean = changedValue(value, false)
    fun g(value: Boolean): Boolean = changedValue(value, false)
    fun changedBoolean(value: Boolean): Boolean = changedValue(value, false)
    fun hasBooleanChanged(value: Boolean): Boolean = changedValue(value, false)
    fun c(value: Float): Boolean = changedValue(value, false)
    fun changedFloat(value: Float): Boolean = changedValue(value, false)
    fun hasFloatChanged(value: Float): Boolean = changedValue(value, false)
    fun e(value: Long): Boolean = changedValue(value, false)
    fun changedInstance(value: Any?): Boolean = changedValue(value, true)
    fun h(value: Any?): Boolean = changedValue(value, true)
    fun hasInstanceChanged(value: Any?): Boolean = changedValue(value, true)

    // ---- locals ----
    fun m(): G.m0 = currentCompositionLocalMap
    fun currentCompositionLocalMap(): G.m0 = currentCompositionLocalMap
    fun currentLocalMap(): G.m0 = currentCompositionLocalMap
    fun currentLocals(): G.m0 = currentCompositionLocalMap
    fun localMap(): G.m0 = currentCompositionLocalMap

    fun <T> consume(local: CompositionLocal<T>): T = local.valueIn(composition)
    fun <T> k(local: CompositionLocal<T>): T = local.valueIn(composition)

    /** The activity (or context) the composition runs in. */
    val context: android.content.Context? get() = composition.context
    val hostComposition: Composition get() = composition

    // ---- nodes ----
    fun startReusableNode() { startGroupWithKey(125, null) }
    fun X() = startReusableNode()
    fun startNode() = startReusableNode()
    fun beginNode() = startReusableNode()

    fun createNode(factory: Any?) {
        @Suppress("UNCHECKED_CAST")
        val made = (if (androidx.compose.runtime.Fn.`is`(factory, 0)) androidx.compose.runtime.Fn.call0(factory) else null) as? LayoutNode
        attach(made ?: LayoutNode("Layout"))
    }
    fun l(factory: Any?) = createNode(factory)

    /** Every pass builds its node tree anew, so a reused node is a fresh one filled by the setters. */
    fun useNode() = attach(LayoutNode("Layout"))
    fun g0() = useNode()
    fun reuseNode() = useNode()

    private fun attach(node: LayoutNode) {
        val f = top()
        var parent: LayoutNode? = null
        for (i in frames.size - 2 downTo 0) { parent = frames[i].node; if (parent != null) break }
        parent?.add(node)
        f.node = node
    }

    /** The node being emitted (the innermost open node, or the root). */
    val currentNode: LayoutNode
        get() { for (i in frames.indices.reversed()) frames[i].node?.let { return it }; throw IllegalStateException("no node") }

    /** Applies a node setter to the current node (Updater.set / ComposeUiNode setters). */
    fun apply(value: Any?, setter: Any?) {
        @Suppress("UNCHECKED_CAST")
        androidx.compose.runtime.Fn.call2(setter, currentNode, value)
    }

    /** Emits a leaf node of [kind] under the current node and returns it (used by the foundation stand-ins). */
    fun emitLeaf(node: LayoutNode): LayoutNode {
        startReusableNode(); attach(node); endNode(); return node
    }

    /** Emits a node with children composed by [content]. */
    fun emitNode(node: LayoutNode, content: () -> Unit): LayoutNode {
        startReusableNode(); attach(node)
        try { content() } finally { endNode() }
        return node
    }

    /** Registers a back handler for this pass. */
    fun registerBackHandler(enabled: Boolean, onBack: () -> Unit) {
        composition.backHandlers.add(Composition.BackCallback(enabled, onBack))
    }
}

/** What endRestartGroup() returns: it keeps the update block under every spelling the code writes. */
class RestartScope {
    @JvmField var d: Any? = null
    @JvmField var updateBlock: Any? = null
    @JvmField var onRecompose: Any? = null
    fun updateScope(block: Any?) { d = block }
}

/** Composer name used by readable Java and Kotlin files. */
open class Composer internal constructor(c: Composition) : ComposerImpl(c) {
    companion object {
        @JvmField val Empty: G.V_2 = G.l_2.a
    }
}

/** Composer name that is only cast to and passed on. */
open class ComposeContext internal constructor(c: Composition) : Composer(c)
