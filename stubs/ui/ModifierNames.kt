// Stand-in names for Compose's Modifier (ui.Modifier, ui.UiModifier) and Modifier.Companion (ui.EmptyModifier).
package ui

import androidx.compose.ui.ModifierChain

interface Modifier : androidx.compose.ui.Modifier

interface UiModifier : androidx.compose.ui.Modifier {
    override infix fun then(other: androidx.compose.ui.Modifier): ModifierChain
}

interface EmptyModifier : ModifierChain {
    companion object {
        @JvmField val INSTANCE: EmptyModifier = androidx.compose.ui.Modifier
    }
}
