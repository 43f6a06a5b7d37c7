// Stand-in for ui.Modifiers: applyInsets = windowInsetsPadding(insets) recorded with its spec; materialize = materializeModifier (S.a_2).
package ui

import androidx.compose.ui.ModifierChain
import androidx.compose.ui.record

object Modifiers {
    @JvmStatic fun applyInsets(modifier: androidx.compose.ui.Modifier, insets: layout.InsetSpec): ModifierChain =
        modifier.record("windowInsetsPadding", "types" to insets.types, "sides" to insets.sides)
    @JvmStatic fun materialize(composer: runtime.ComposerImpl, modifier: Any?) = S.a_2.c(composer, modifier)
}
