// Stand-in for the R8-merged static class a.a_2 (mixed): its Compose click member d0 = clickable$default (the app and stdlib members are added by their owners).
package a

import androidx.compose.foundation.ClickableElement
import androidx.compose.ui.Modifier

object a_2 {
    /** clickable$default(modifier, enabled, onClickLabel, onClick, mask). */
    @JvmStatic fun d0(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Any?, mask: Int): Modifier =
        modifier then ClickableElement(onClick, null, enabled, onClickLabel, null, null)
}
