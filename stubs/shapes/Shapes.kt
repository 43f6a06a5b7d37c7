// Stand-in name for Compose's shapes in the shapes.* files (rounded(dp), circle).
package shapes

import androidx.compose.foundation.shape.CornerShapes
import androidx.compose.foundation.shape.RoundedCornerShape

object Shapes {
    @JvmField val circle: RoundedCornerShape = CornerShapes.circle
    @JvmStatic fun rounded(dp: Float): RoundedCornerShape = CornerShapes.rounded(dp)
    @JvmStatic fun rounded(dp: Int): RoundedCornerShape = CornerShapes.rounded(dp.toFloat())
}
