// Stand-in names for Compose's Modifier (S.o_2) and Modifier.Companion (S.l_2) in the obfuscated files.
package S

import androidx.compose.ui.ModifierChain

interface o_2 : androidx.compose.ui.Modifier {
    /** Modifier.then */
    fun g(other: androidx.compose.ui.Modifier): ModifierChain
}

interface l_2 : ModifierChain {
    companion object {
        @JvmField val a: l_2 = androidx.compose.ui.Modifier
    }
}
