// Stand-in for the Compose member of the obfuscated k1.d_2: d(x, y) = CornerRadius(x, y), packed.
// (k1.d_2 is an R8-merged class: its stdlib, app and Room members are added by their owners.)
package k1

import androidx.compose.ui.geometry.PackedGeometry

object d_2 {
    @JvmStatic fun d(x: Float, y: Float): Long = PackedGeometry.offset(x, y)
}
