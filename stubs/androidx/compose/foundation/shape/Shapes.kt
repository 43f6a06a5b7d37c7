// Stand-in for Compose's corner shapes (androidx.compose.foundation.shape): RoundedCornerShape with its CornerSizes,
// CircleShape (50 %), kept as data.
@file:JvmName("RoundedCornerShapeKt")
package androidx.compose.foundation.shape

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/** A corner size: dp, px or a percent of the shorter side. */
data class CornerSize(val dp: Float = 0f, val px: Float = 0f, val percent: Float = 0f) {
    fun toPx(shapeSize: Size, density: Density): Float =
        dp * density.density + px + percent / 100f * minOf(shapeSize.width, shapeSize.height)
    override fun toString() = when { percent != 0f -> "$percent%"; px != 0f -> "${px}px"; else -> "${dp}.dp" }
}

fun CornerSize(size: Dp) = CornerSize(dp = size.value)
/**
 * There is no range check here, whereas Compose's CornerSize(percent) throws
 * IllegalArgumentException for a percent outside 0 to 100.
 */
fun CornerSize(percent: Int) = CornerSize(percent = percent.toFloat())

data class RoundedCornerShape(val topStart: CornerSize, val topEnd: CornerSize, val bottomEnd: CornerSize, val bottomStart: CornerSize) :
    Shape, app.music.ui.Shape {
    // Each corner's pixel size is used as is, whereas Compose clamps every corner to half the
    // shorter side: a 40 px corner on a 60 px-wide box stays 40 here but becomes 30 there.
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val ts = topStart.toPx(size, density); val te = topEnd.toPx(size, density)
        val be = bottomEnd.toPx(size, density); val bs = bottomStart.toPx(size, density)
        val ltr = layoutDirection == LayoutDirection.Ltr
        if (ts + te + be + bs == 0f) return Outline.Rectangle(Rect(0f, 0f, size.width, size.height))
        return Outline.Rounded(RoundRect(0f, 0f, size.width, size.height,
            CornerRadius(if (ltr) ts else te), CornerRadius(if (ltr) te else ts),
            CornerRadius(if (ltr) be else bs), CornerRadius(if (ltr) bs else be)))
    }

    override fun toString() =
        if (topStart == topEnd && topEnd == bottomEnd && bottomEnd == bottomStart) "RoundedCornerShape($topStart)"
        else "RoundedCornerShape($topStart, $topEnd, $bottomEnd, $bottomStart)"
}

fun RoundedCornerShape(corner: CornerSize) = RoundedCornerShape(corner, corner, corner, corner)
fun RoundedCornerShape(size: Dp) = RoundedCornerShape(CornerSize(size))
fun RoundedCornerShape(percent: Int) = RoundedCornerShape(CornerSize(percent))
fun RoundedCornerShape(topStart: Dp = 0.dp, topEnd: Dp = 0.dp, bottomEnd: Dp = 0.dp, bottomStart: Dp = 0.dp) =
    RoundedCornerShape(CornerSize(topStart), CornerSize(topEnd), CornerSize(bottomEnd), CornerSize(bottomStart))

val CircleShape = RoundedCornerShape(50)

/** Shapes from bare dp floats, for the Java names. */
object CornerShapes {
    @JvmStatic fun rounded(dp: Float): RoundedCornerShape = RoundedCornerShape(CornerSize(dp = dp))
    @JvmStatic fun rounded(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float) =
        RoundedCornerShape(CornerSize(dp = topStart), CornerSize(dp = topEnd), CornerSize(dp = bottomEnd), CornerSize(dp = bottomStart))
    @JvmField val circle: RoundedCornerShape = CircleShape
}
