// Stand-in names for Compose's ComposeUiNode.Companion constructor and setters in the readable files.
package node

import androidx.compose.ui.node.ComposeUiNodeCompanionImpl
import androidx.compose.ui.node.ComposeUiNodeSetters as S

object NodeSetters {
    @JvmField val CONSTRUCTOR = S.Constructor
    @JvmField val constructor = S.Constructor
    @JvmField val factory = S.Constructor
    @JvmField val SET_MODIFIER = S.SetModifier
    @JvmField val setModifier = S.SetModifier
    @JvmField val SET_MEASURE_POLICY = S.SetMeasurePolicy
    @JvmField val setMeasurePolicy = S.SetMeasurePolicy
    @JvmField val setPolicy = S.SetMeasurePolicy
    @JvmField val SET_LOCAL_MAP = S.SetResolvedCompositionLocals
    @JvmField val setLocalMap = S.SetResolvedCompositionLocals
    @JvmField val setLocals = S.SetResolvedCompositionLocals
    @JvmField val SET_KEY_HASH = S.SetCompositeKeyHash
    @JvmField val setCompositeKey = S.SetCompositeKeyHash
    @JvmField val setKeyHash = S.SetCompositeKeyHash
}

object UiNodeSetters {
    @JvmField val CONSTRUCTOR = S.Constructor
    @JvmField val SET_MODIFIER = S.SetModifier
    @JvmField val SET_MEASURE_POLICY = S.SetMeasurePolicy
    @JvmField val SET_LOCAL_MAP = S.SetResolvedCompositionLocals
    @JvmField val SET_COMPOSITE_KEY_HASH = S.SetCompositeKeyHash
}

object NodeUpdaters {
    @JvmField val constructor = S.Constructor
    @JvmField val setModifier = S.SetModifier
    @JvmField val setMeasurePolicy = S.SetMeasurePolicy
    @JvmField val setLocals = S.SetResolvedCompositionLocals
    @JvmField val setKeyHash = S.SetCompositeKeyHash
}

object UiNodeProperties {
    @JvmStatic fun nodeFactory() = S.Constructor
    @JvmStatic fun setModifier() = S.SetModifier
    @JvmStatic fun setMeasurePolicy() = S.SetMeasurePolicy
    @JvmStatic fun setLocalMap() = S.SetResolvedCompositionLocals
    @JvmStatic fun setCompositeKeyHash() = S.SetCompositeKeyHash
}

interface NodeSetter : p0.h_2
interface KeyHashSetter : NodeSetter
interface NodeFactory : p0.i_2
interface LayoutNodeFactory : NodeFactory

/** ComposeUiNode.Companion names. */
interface UiNodeCompanion {
    companion object { @JvmField val instance: UiNodeCompanion = ComposeUiNodeCompanionImpl }
}
interface UiNode {
    companion object { @JvmField val COMPANION: UiNode = ComposeUiNodeCompanionImpl }
}
/** Java reads ComposeUiNode.Companion (the companion object itself). */
interface ComposeUiNode {
    /**
     * This companion is empty, unlike Compose's ComposeUiNode.Companion, which holds Constructor,
     * SetModifier, SetMeasurePolicy and the other node setters.
     */
    companion object
}
