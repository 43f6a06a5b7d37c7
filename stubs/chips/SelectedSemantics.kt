// Stand-in for a Compose semantics block (R8-merged lambda class): kind 8 marks the node selected or not.
package chips

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selected

class SelectedSemantics(private val kind: Int, private val value: Boolean) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
        (receiver as SemanticsPropertyReceiver).selected = value
    }
}
