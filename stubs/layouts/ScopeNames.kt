// Stand-in names for Compose's Row/Column scopes in the layouts.* files (ColumnScopeInstance, RowScopeWeights).
package layouts

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierChain

interface ColumnScopeInstance : androidx.compose.foundation.layout.ColumnScope {
    companion object {
        @JvmField val instance: ColumnScopeInstance = androidx.compose.foundation.layout.ColumnScopeInstance
        @JvmStatic fun fillRemaining(scope: ColumnScopeInstance): ModifierChain = with(scope) { Modifier.weight(1f) }
    }
}

object RowScopeWeights {
    @JvmStatic fun weightOne(): ModifierChain = with(RowScopeInstance) { Modifier.weight(1f) }
}
