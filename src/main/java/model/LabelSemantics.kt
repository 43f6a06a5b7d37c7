package model

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/** The semantics block of a tag field (kind 3): the field is described by its [label], so it can be found by it. */
class LabelSemantics(private val label: String, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
        require(kind == 3) { "LabelSemantics kind $kind" }
        (receiver as SemanticsPropertyReceiver).contentDescription = label
    }
}
