// Stand-in name for Compose's ColumnScope as the app.music.ui files name it unimported (fill() = Modifier.weight(1f)).
package app.music.ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierChain

interface ColumnScope : androidx.compose.foundation.layout.ColumnScope {
    companion object {
        @JvmStatic fun fill(): ModifierChain = with(androidx.compose.foundation.layout.ColumnScopeInstance) { Modifier.weight(1f) }
    }
}
