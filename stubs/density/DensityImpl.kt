// Stand-in for compose-ui's Density implementation and its linear font-scale converter (density.* names).
package density

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.fontscaling.FontScaleConverter

data class DensityImpl(override val density: Float, override val fontScale: Float, val converter: FontScaleConverter?) : Density

/** Scales sp by the font scale, the same factor at every size. */
data class LinearFontScale(val fontScale: Float) : FontScaleConverter {
    override fun convertSpToDp(sp: Float) = sp * fontScale
    override fun convertDpToSp(dp: Float) = dp / fontScale
}
