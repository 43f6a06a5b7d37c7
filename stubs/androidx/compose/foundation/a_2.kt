// Stand-in for the R8-merged foundation statics androidx.compose.foundation.a_2 (Compose click part: c = clickable with an interaction source, d = combinedClickable; background a belongs to the modifier stand-in).
package androidx.compose.foundation

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic fun c(modifier: Modifier, interactionSource: Any?, enabled: Boolean, onClick: Any?, mask: Int): Modifier =
        modifier then ClickableElement(onClick, null, enabled, null, null, interactionSource)
    @JvmStatic fun d(modifier: Modifier, interactionSource: Any?, enabled: Boolean, onLongClick: Any?, onClick: Any?): Modifier =
        modifier then ClickableElement(onClick, onLongClick, enabled, null, null, interactionSource)
}
