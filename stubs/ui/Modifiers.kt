// Stand-in for ui.Modifiers' window-insets member: applyInsets = windowInsetsPadding(insets) recorded with its spec.
// (ui.Modifiers also holds materialize, which belongs with the composer.)
package ui

import androidx.compose.ui.ModifierChain
import androidx.compose.ui.record

object Modifiers {
    @JvmStatic fun applyInsets(modifier: androidx.compose.ui.Modifier, insets: layout.InsetSpec): ModifierChain =
        modifier.record("windowInsetsPadding", "types" to insets.types, "sides" to insets.sides)
}
