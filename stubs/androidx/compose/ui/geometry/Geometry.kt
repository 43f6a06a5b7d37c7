// Stand-in for Compose's geometry values (androidx.compose.ui.geometry): Offset, Size, CornerRadius packed as two
// float bit patterns in a long (as Compose packs them), Rect and RoundRect as data.
@file:JvmName("GeometryKt")
package androidx.compose.ui.geometry

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt

/** Packs two floats, the first in the high half. */
fun packFloats(first: Float, second: Float): Long =
    (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xFFFFFFFFL)
fun unpackFirst(packed: Long): Float = Float.fromBits((packed shr 32).toInt())
fun unpackSecond(packed: Long): Float = Float.fromBits(packed.toInt())

@JvmInline
value class Offset(val packedValue: Long) {
    val x: Float get() = unpackFirst(packedValue)
    val y: Float get() = unpackSecond(packedValue)
    operator fun component1() = x
    operator fun component2() = y
    fun copy(x: Float = this.x, y: Float = this.y) = Offset(x, y)
    fun getDistance(): Float = sqrt(x * x + y * y)
    fun isValid(): Boolean = !x.isNaN() && !y.isNaN()
    operator fun plus(other: Offset) = Offset(x + other.x, y + other.y)
    operator fun minus(other: Offset) = Offset(x - other.x, y - other.y)
    operator fun unaryMinus() = Offset(-x, -y)
    operator fun times(operand: Float) = Offset(x * operand, y * operand)
    operator fun div(operand: Float) = Offset(x / operand, y / operand)
    // Offsets print with Kotlin's full float text, so Offset(1.234f, 5f) gives Offset(1.234, 5.0),
    // and Size does the same; Compose's Offset and Size round each coordinate to one decimal
    // place, which gives Offset(1.2, 5.0).
    override fun toString() = if (packedValue == Unspecified.packedValue) "Offset.Unspecified" else "Offset($x, $y)"

    companion object {
        val Zero = Offset(0f, 0f)
        val Infinite = Offset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
        val Unspecified = Offset(Float.NaN, Float.NaN)
    }
}

fun Offset(x: Float, y: Float) = Offset(packFloats(x, y))

@JvmInline
value class Size(val packedValue: Long) {
    val width: Float get() = unpackFirst(packedValue)
    val height: Float get() = unpackSecond(packedValue)
    val minDimension: Float get() = min(abs(width), abs(height))
    val maxDimension: Float get() = max(abs(width), abs(height))
    operator fun component1() = width
    operator fun component2() = height
    fun copy(width: Float = this.width, height: Float = this.height) = Size(width, height)
    fun isEmpty(): Boolean = width <= 0f || height <= 0f
    operator fun times(operand: Float) = Size(width * operand, height * operand)
    operator fun div(operand: Float) = Size(width / operand, height / operand)
    override fun toString() = if (packedValue == Unspecified.packedValue) "Size.Unspecified" else "Size($width, $height)"

    companion object {
        val Zero = Size(0f, 0f)
        val Unspecified = Size(Float.NaN, Float.NaN)
    }
}

fun Size(width: Float, height: Float) = Size(packFloats(width, height))
val Size.center: Offset get() = Offset(width / 2f, height / 2f)
fun Size.toRect(): Rect = Rect(0f, 0f, width, height)

@JvmInline
value class CornerRadius(val packedValue: Long) {
    val x: Float get() = unpackFirst(packedValue)
    val y: Float get() = unpackSecond(packedValue)
    // Both radii are always printed as CornerRadius(x, y); Compose prints CornerRadius.circular(x)
    // when x equals y and CornerRadius.elliptical(x, y) otherwise, each to one decimal place.
    override fun toString() = "CornerRadius($x, $y)"

    companion object {
        val Zero = CornerRadius(0f, 0f)
    }
}

fun CornerRadius(x: Float, y: Float = x) = CornerRadius(packFloats(x, y))

data class Rect(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    val width: Float get() = right - left
    val height: Float get() = bottom - top
    val size: Size get() = Size(width, height)
    val topLeft: Offset get() = Offset(left, top)
    val center: Offset get() = Offset(left + width / 2f, top + height / 2f)
    val isEmpty: Boolean get() = left >= right || top >= bottom
    fun translate(offset: Offset) = Rect(left + offset.x, top + offset.y, right + offset.x, bottom + offset.y)
    fun contains(offset: Offset): Boolean = offset.x >= left && offset.x < right && offset.y >= top && offset.y < bottom
    fun intersect(other: Rect) = Rect(max(left, other.left), max(top, other.top), min(right, other.right), min(bottom, other.bottom))

    companion object {
        val Zero = Rect(0f, 0f, 0f, 0f)
    }
}

fun Rect(offset: Offset, size: Size) = Rect(offset.x, offset.y, offset.x + size.width, offset.y + size.height)

data class RoundRect(
    val left: Float, val top: Float, val right: Float, val bottom: Float,
    val topLeftCornerRadius: CornerRadius = CornerRadius.Zero,
    val topRightCornerRadius: CornerRadius = CornerRadius.Zero,
    val bottomRightCornerRadius: CornerRadius = CornerRadius.Zero,
    val bottomLeftCornerRadius: CornerRadius = CornerRadius.Zero,
) {
    val width: Float get() = right - left
    val height: Float get() = bottom - top
}

fun RoundRect(rect: Rect, cornerRadius: CornerRadius) =
    RoundRect(rect.left, rect.top, rect.right, rect.bottom, cornerRadius, cornerRadius, cornerRadius, cornerRadius)

fun lerp(start: Offset, stop: Offset, fraction: Float) =
    Offset(start.x + (stop.x - start.x) * fraction, start.y + (stop.y - start.y) * fraction)

/** The packed-long helpers the Java files reach under their own names (Offset.getX(long) and so on). */
object PackedGeometry {
    @JvmStatic fun offset(x: Float, y: Float): Long = packFloats(x, y)
    @JvmStatic fun size(width: Float, height: Float): Long = packFloats(width, height)
    @JvmStatic fun first(packed: Long): Float = unpackFirst(packed)
    @JvmStatic fun second(packed: Long): Float = unpackSecond(packed)
    @JvmStatic fun plus(a: Long, b: Long): Long = packFloats(unpackFirst(a) + unpackFirst(b), unpackSecond(a) + unpackSecond(b))
    @JvmStatic fun minDimension(packed: Long): Float = min(abs(unpackFirst(packed)), abs(unpackSecond(packed)))
}
