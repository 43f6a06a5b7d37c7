// Stand-in name for Compose's ColumnScope in the linear.* files (INSTANCE, fillRemaining = weight(1f)).
package linear

import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierChain

interface ColumnArea : androidx.compose.foundation.layout.ColumnScope {
    companion object {
        @JvmField val INSTANCE: ColumnArea = androidx.compose.foundation.layout.ColumnScopeInstance
        @JvmStatic fun fillRemaining(scope: ColumnArea): ModifierChain = with(scope) { Modifier.weight(1f) }
    }
}
