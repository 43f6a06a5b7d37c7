// Stand-in names for Compose's fillMaxWidth() in the layout.* files (FillModifiers, Sizes), and the window-insets
// spec (InsetSpec: inset types and sides) that ui.Modifiers.applyInsets records.
package layout

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierChain

object FillModifiers {
    @JvmStatic fun fillMaxWidth(): ModifierChain = Modifier.fillMaxWidth()
}

object Sizes {
    @JvmStatic fun fillWidth(): ModifierChain = Modifier.fillMaxWidth()
}

data class InsetSpec(val types: Int, val sides: Int)
