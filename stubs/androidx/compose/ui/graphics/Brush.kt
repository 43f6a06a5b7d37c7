// Stand-in for Compose's Brush (androidx.compose.ui.graphics): SolidColor and the linear/radial gradients kept as
// data (colours as packed longs); a gradient can still make its android Shader for a size.
package androidx.compose.ui.graphics

import android.graphics.Shader
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.PackedGeometry
import androidx.compose.ui.geometry.Size

abstract class Brush {
    companion object {
        fun verticalGradient(colors: List<Color>, startY: Float = 0f, endY: Float = Float.POSITIVE_INFINITY, tileMode: Int = 0) =
            LinearGradient(colors.map { it.value.toLong() }, null, PackedGeometry.offset(0f, startY), PackedGeometry.offset(0f, endY), tileMode)
        fun horizontalGradient(colors: List<Color>, startX: Float = 0f, endX: Float = Float.POSITIVE_INFINITY, tileMode: Int = 0) =
            LinearGradient(colors.map { it.value.toLong() }, null, PackedGeometry.offset(startX, 0f), PackedGeometry.offset(endX, 0f), tileMode)
        fun linearGradient(colors: List<Color>, start: Offset = Offset.Zero, end: Offset = Offset.Infinite, tileMode: Int = 0) =
            LinearGradient(colors.map { it.value.toLong() }, null, start.packedValue, end.packedValue, tileMode)
        fun radialGradient(colors: List<Color>, center: Offset = Offset.Unspecified, radius: Float = Float.POSITIVE_INFINITY, tileMode: Int = 0) =
            RadialGradient(colors.map { it.value.toLong() }, null, center.packedValue, radius, tileMode)

        /** The colours of a list whose elements are any boxed colour name, Color or long. */
        @JvmStatic fun colorsOf(list: List<*>): List<Long> = list.map { colorOf(it) }
    }
}

/** SolidColor(color); [value] is the packed colour. */
open class SolidColor(@JvmField val value: Long) : Brush() {
    override fun equals(other: Any?) = other is SolidColor && other.value == value
    override fun hashCode() = value.hashCode()
    override fun toString() = "SolidColor(value=${ColorPacking.toString(value)})"
}

fun SolidColor(color: Color) = SolidColor(color.value.toLong())

abstract class ShaderBrush : Z.L_2() {
    abstract fun createShader(size: Size): Shader
    override fun createShader(size: Long): Shader = createShader(Size(size))
}

/**
 * Either infinity becomes the far edge here; Compose's LinearGradient swaps in the width or height
 * only for Float.POSITIVE_INFINITY and keeps a negative infinity as it is.
 */
private fun resolve(v: Float, max: Float) = if (v.isInfinite()) max else v

/** A linear gradient from [start] to [end] (packed offsets; infinite coordinates mean the far edge). */
open class LinearGradient(
    @JvmField val colors: List<Long>, @JvmField val stops: List<Float>?, @JvmField val start: Long, @JvmField val end: Long,
    @JvmField val tileMode: Int,
) : ShaderBrush(), app.graphics.Brush {
    override fun createShader(size: Size): Shader = android.graphics.LinearGradient(
        resolve(PackedGeometry.first(start), size.width), resolve(PackedGeometry.second(start), size.height),
        resolve(PackedGeometry.first(end), size.width), resolve(PackedGeometry.second(end), size.height),
        colors.map { ColorPacking.argb(it) }.toIntArray(), stops?.toFloatArray(), tileModeOf(tileMode))

    override fun equals(other: Any?) = other is LinearGradient && colors == other.colors && stops == other.stops &&
        start == other.start && end == other.end && tileMode == other.tileMode
    override fun hashCode() = colors.hashCode() * 31 + start.hashCode() * 7 + end.hashCode()
    override fun toString() = "LinearGradient(colors=${colors.map { ColorPacking.toString(it) }}, start=${Offset(start)}, end=${Offset(end)})"
}

/** A radial gradient around [center] (packed offset; unspecified means the middle) of [radius]. */
open class RadialGradient(
    @JvmField val colors: List<Long>, @JvmField val stops: List<Float>?, @JvmField val center: Long, @JvmField val radius: Float,
    @JvmField val tileMode: Int,
) : ShaderBrush() {
    override fun createShader(size: Size): Shader {
        val c = Offset(center)
        val cx = if (c.x.isNaN()) size.width / 2 else c.x
        val cy = if (c.y.isNaN()) size.height / 2 else c.y
        val r = if (radius.isInfinite()) minOf(size.width, size.height) / 2 else radius
        return android.graphics.RadialGradient(cx, cy, r, colors.map { ColorPacking.argb(it) }.toIntArray(),
            stops?.toFloatArray(), tileModeOf(tileMode))
    }

    /**
     * Stops and tile mode are left out of this comparison, so two radial gradients that differ
     * only in those compare equal; Compose's RadialGradient.equals also compares colorStops and
     * tileMode.
     */
    override fun equals(other: Any?) = other is RadialGradient && colors == other.colors && center == other.center && radius == other.radius
    override fun hashCode() = colors.hashCode() * 31 + center.hashCode()
    override fun toString() = "RadialGradient(colors=${colors.map { ColorPacking.toString(it) }}, center=${Offset(center)}, radius=$radius)"
}

private fun tileModeOf(mode: Int) = when (mode) {
    1 -> Shader.TileMode.REPEAT
    2 -> Shader.TileMode.MIRROR
    3 -> Shader.TileMode.DECAL
    else -> Shader.TileMode.CLAMP
}
