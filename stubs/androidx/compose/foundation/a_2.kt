// Stand-in for the obfuscated androidx.compose.foundation.a_2: a = background(color, modifier) (R8 swapped and pruned).
// (The same class's clickable members c/d belong with the interaction modifiers.)
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierChain

object a_2 {
    @JvmStatic fun a(color: Long, modifier: Modifier): ModifierChain = background(color, modifier)
}
