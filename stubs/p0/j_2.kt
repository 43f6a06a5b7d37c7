// Stand-in for Compose's ComposeUiNode.Companion under obfuscated names: j_2 the constructor (b) and setters (d modifier, e locals, f measure policy, g key hash); k_2.d the companion; h_2 setter and i_2 factory types.
package p0

import androidx.compose.ui.node.ComposeUiNodeCompanionImpl
import androidx.compose.ui.node.ComposeUiNodeSetters as S

object j_2 {
    @JvmField val b = S.Constructor
    @JvmField val d = S.SetModifier
    @JvmField val e = S.SetResolvedCompositionLocals
    @JvmField val f = S.SetMeasurePolicy
    @JvmField val g = S.SetCompositeKeyHash
}

interface k_2 {
    companion object {
        @JvmField val d: k_2 = ComposeUiNodeCompanionImpl
    }
}

/** Node setter type. */
interface h_2
/** Node factory type. */
interface i_2
