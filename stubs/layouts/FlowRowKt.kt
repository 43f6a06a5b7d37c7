// Stand-in name for Compose's FlowRow in package layouts: a FlowRow node whose content is a composable lambda of the scope.
package layouts

import androidx.compose.runtime.Fn

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.emitLayout

object FlowRowKt {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun FlowRow(modifier: Any?, horizontalArrangement: Any?, verticalArrangement: Any?, maxItemsInEachRow: Int, maxLines: Int,
                           overflow: Any?, content: Any?, composer: runtime.ComposerImpl, changed: Int) =
        emitLayout("FlowRow", modifier, mapOf("arrangement" to horizontalArrangement), content) {
            androidx.compose.runtime.Fn.call3(content, RowScopeInstance, composer, 0)
        }
}
