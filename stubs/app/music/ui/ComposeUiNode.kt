// Stand-in names used without import in app.music.ui: ComposeUiNode (constructor and setters), its Companion, SetBlock (setter type).
package app.music.ui

import androidx.compose.ui.node.ComposeUiNodeCompanionImpl
import androidx.compose.ui.node.ComposeUiNodeSetters as S

object ComposeUiNode {
    @JvmField val Constructor = S.Constructor
    @JvmField val SetModifier = S.SetModifier
    @JvmField val SetMeasurePolicy = S.SetMeasurePolicy
    @JvmField val SetLocalMap = S.SetResolvedCompositionLocals
    @JvmField val SetCompositeKeyHash = S.SetCompositeKeyHash
}

interface ComposeUiNodeCompanion {
    companion object { @JvmField val INSTANCE: ComposeUiNodeCompanion = ComposeUiNodeCompanionImpl }
}

interface SetBlock : p0.h_2
