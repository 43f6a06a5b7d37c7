// Stand-in for Compose's FontScaleConverterFactory: there are no non-linear tables here, so every scale that
// Android would treat as non-linear (1.03 and above) gets a linear converter, and smaller ones none.
package fontscale

import androidx.compose.ui.unit.fontscaling.FontScaleConverter

object FontScaleConverters {
    @JvmStatic
    fun forScale(fontScale: Float): FontScaleConverter? = if (fontScale < 1.03f) null else density.LinearFontScale(fontScale)
}
