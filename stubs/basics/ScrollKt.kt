// Stand-in name for Compose's scroll modifier and state in the basics.* files (verticalScroll, rememberScrollState).
package basics

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierChain

object ScrollKt {
    @JvmStatic fun verticalScroll(modifier: Modifier, state: ScrollState): ModifierChain = modifier.verticalScroll(state)
    /** Not remembered here (see androidx.compose.foundation.rememberScrollState). */
    @JvmStatic fun rememberScrollState(composer: Any?): ScrollState = ScrollState(0)
}
