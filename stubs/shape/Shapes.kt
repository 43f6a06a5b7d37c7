// Stand-in names for Compose's shapes in the shape.* files: Shapes (rounded(dp), pill = 50 %, circle), RoundedShapes.
package shape

import androidx.compose.foundation.shape.CornerShapes
import androidx.compose.foundation.shape.RoundedCornerShape

object Shapes {
    @JvmField val circle: RoundedCornerShape = CornerShapes.circle
    @JvmStatic fun rounded(dp: Float): RoundedCornerShape = CornerShapes.rounded(dp)
    @JvmStatic fun rounded(dp: Int): RoundedCornerShape = CornerShapes.rounded(dp.toFloat())
    /** RoundedCornerShape(50): a pill. */
    @JvmStatic fun pill(): RoundedCornerShape = RoundedCornerShape(50)
}

object RoundedShapes {
    @JvmStatic fun rounded(dp: Float): RoundedCornerShape = CornerShapes.rounded(dp)
}
