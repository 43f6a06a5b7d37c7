// Stand-in for the Compose members of the obfuscated h0.c_2: T = sp (a packed TextUnit), O(modifier, dp) = an
// unidentified dp modifier, recorded as such. (h0.c_2 is an R8-merged class: its app members are added by their owners.)
package h0

import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierChain
import androidx.compose.ui.record
import androidx.compose.ui.unit.Dp

object c_2 {
    @JvmStatic fun T(value: Int): Long = units.TextUnits.sp(value)
    @JvmStatic fun O(modifier: Modifier, dp: Float): ModifierChain = modifier.record("h0.c_2.O", "dp" to Dp(dp))
}
