// Stand-in names for Compose's Modifier (modifier.UiModifier) and Modifier.Companion (modifier.BaseModifier).
package modifier

import androidx.compose.ui.ModifierChain

interface UiModifier : androidx.compose.ui.Modifier

interface BaseModifier : ModifierChain {
    companion object {
        @JvmField val INSTANCE: BaseModifier = androidx.compose.ui.Modifier
    }
}
