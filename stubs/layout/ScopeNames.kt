// Stand-in names for Compose's Row/Column scopes in the layout.* files (ColumnScopeInstance, ColumnScopeImpl,
// ColumnContent, PillScope, RowWeights) with the specialised weight(1f).
package layout

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierChain

interface ColumnScopeInstance : androidx.compose.foundation.layout.ColumnScope {
    companion object {
        @JvmField val INSTANCE: ColumnScopeInstance = androidx.compose.foundation.layout.ColumnScopeInstance
        @JvmStatic fun fillRemaining(scope: ColumnScopeInstance): ModifierChain = with(scope) { Modifier.weight(1f) }
    }
}

interface ColumnScopeImpl : androidx.compose.foundation.layout.ColumnScope {
    companion object {
        @JvmField val INSTANCE: ColumnScopeImpl = androidx.compose.foundation.layout.ColumnScopeInstance
        @JvmStatic fun fillWeight(scope: ColumnScopeImpl): ModifierChain = with(scope) { Modifier.weight(1f) }
    }
}

interface ColumnContent : androidx.compose.foundation.layout.ColumnScope

/** The receiver of the app's pill content (a Row). */
interface PillScope : androidx.compose.foundation.layout.RowScope

object RowWeights {
    @JvmStatic fun fill(): ModifierChain = with(RowScopeInstance) { Modifier.weight(1f) }
}
