// Stand-in names for Compose's Modifier and Modifier.Companion as the app.music.ui files name them unimported.
package app.music.ui

import androidx.compose.ui.ModifierChain

interface Modifier : androidx.compose.ui.Modifier

interface ModifierCompanion : ModifierChain {
    companion object {
        @JvmField val INSTANCE: ModifierCompanion = androidx.compose.ui.Modifier
    }
}
