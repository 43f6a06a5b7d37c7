// Stand-in names for Compose's layout scopes in the obfuscated files: u.b0_2 RowScope (a() = Modifier.weight(1f)),
// u.v_2 ColumnScope (field a the instance, a(scope) = Modifier.weight(1f)), u.r_2 BoxScope (a = align), u.N_2 FlowRowScope.
package u

import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierChain

interface b0_2 : androidx.compose.foundation.layout.RowScope {
    companion object {
        @JvmStatic fun a(): ModifierChain = with(RowScopeInstance) { Modifier.weight(1f) }
    }
}

interface v_2 : androidx.compose.foundation.layout.ColumnScope {
    companion object {
        @JvmField val a: v_2 = ColumnScopeInstance
        @JvmStatic fun a(scope: v_2): ModifierChain = with(scope) { Modifier.weight(1f) }
    }
}

interface r_2 {
    fun a(modifier: Modifier, alignment: Alignment): ModifierChain
}

interface N_2 : androidx.compose.foundation.layout.RowScope
