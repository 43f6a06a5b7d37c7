// Stand-in for the Compose members of the obfuscated p.m0: o = rememberScrollState(composer), q = verticalScroll.
// (p.m0 is an R8-merged class: its Room member n is added by its owner.)
package p

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierChain

object m0 {
    /** Not remembered here (see androidx.compose.foundation.rememberScrollState). */
    @JvmStatic fun o(composer: Any?): ScrollState = ScrollState(0)
    @JvmStatic fun q(modifier: Modifier, state: ScrollState): ModifierChain = modifier.verticalScroll(state)
}
