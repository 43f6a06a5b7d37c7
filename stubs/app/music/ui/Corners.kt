// Stand-in names for Compose's Shape and shapes as the app.music.ui files name them unimported (Shape, Corners).
package app.music.ui

import androidx.compose.foundation.shape.CornerShapes
import androidx.compose.foundation.shape.RoundedCornerShape

interface Shape : androidx.compose.ui.graphics.Shape

object Corners {
    @JvmField val Circle: RoundedCornerShape = CornerShapes.circle
    @JvmStatic fun rounded(dp: Float): RoundedCornerShape = CornerShapes.rounded(dp)
}
