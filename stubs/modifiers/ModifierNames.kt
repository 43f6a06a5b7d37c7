// Stand-in names for Compose's Modifier (modifiers.ModifierSpec) and Modifier.Companion (modifiers.EmptyModifier).
package modifiers

import androidx.compose.ui.ModifierChain

interface ModifierSpec : androidx.compose.ui.Modifier

interface EmptyModifier : ModifierChain {
    companion object {
        @JvmField val INSTANCE: EmptyModifier = androidx.compose.ui.Modifier
    }
}
