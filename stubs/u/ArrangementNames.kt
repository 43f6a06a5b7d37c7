// Stand-in names for Compose's Arrangement in the obfuscated files: u.i_2 (the object: a Start, b Top,
// c SpaceBetween, g/h spacedBy), u.f_2 (HorizontalOrVertical), u.c_2 (Vertical), u.M_2 (Horizontal).
package u

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ArrangementSpec
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp

interface f_2 : Arrangement.HorizontalOrVertical
interface c_2 : Arrangement.Vertical
interface M_2 : Arrangement.Horizontal

object i_2 {
    @JvmField val a: ArrangementSpec = Arrangement.Start
    @JvmField val b: ArrangementSpec = Arrangement.Top
    @JvmField val c: ArrangementSpec = Arrangement.SpaceBetween

    /** spacedBy(dp) */
    @JvmStatic fun g(space: Float): ArrangementSpec = Arrangement.spacedBy(Dp(space))

    /** spacedBy(dp, Alignment.Vertical) */
    @JvmStatic fun h(space: Float, alignment: Alignment.Vertical): ArrangementSpec = Arrangement.spacedBy(Dp(space), alignment)
}
