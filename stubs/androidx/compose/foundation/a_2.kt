// Stand-in for the R8-merged foundation statics androidx.compose.foundation.a_2: a = background(color, modifier) (R8 swapped
// and pruned); c = clickable with an interaction source, d = combinedClickable.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierChain

object a_2 {
    @JvmStatic fun a(color: Long, modifier: Modifier): ModifierChain = background(color, modifier)
    @JvmStatic fun c(modifier: Modifier, interactionSource: Any?, enabled: Boolean, onClick: Any?, mask: Int): ModifierChain =
        modifier then ClickableElement(onClick, null, enabled, null, null, interactionSource)
    @JvmStatic fun d(modifier: Modifier, interactionSource: Any?, enabled: Boolean, onLongClick: Any?, onClick: Any?): ModifierChain =
        modifier then ClickableElement(onClick, onLongClick, enabled, null, null, interactionSource)
}
