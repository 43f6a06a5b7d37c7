// Stand-in for Compose's unit types (androidx.compose.ui.unit): Dp, TextUnit, IntOffset, IntSize, IntRect, Constraints, LayoutDirection.
@file:JvmName("UnitsKt")
package androidx.compose.ui.unit

import kotlin.math.roundToInt
import density.DensityImpl

@JvmInline
value class Dp(val value: Float) : Comparable<Dp> {
    override fun compareTo(other: Dp): Int = value.compareTo(other.value)
    operator fun plus(other: Dp) = Dp(value + other.value)
    operator fun minus(other: Dp) = Dp(value - other.value)
    operator fun unaryMinus() = Dp(-value)
    operator fun times(other: Float) = Dp(value * other)
    operator fun times(other: Int) = Dp(value * other)
    operator fun div(other: Float) = Dp(value / other)
    operator fun div(other: Int) = Dp(value / other)
    operator fun div(other: Dp): Float = value / other.value
    override fun toString() = if (value.isNaN()) "Dp.Unspecified" else "$value.dp"

    companion object {
        val Hairline = Dp(0f)
        val Infinity = Dp(Float.POSITIVE_INFINITY)
        val Unspecified = Dp(Float.NaN)
    }
}

inline val Int.dp: Dp get() = Dp(toFloat())
inline val Float.dp: Dp get() = Dp(this)
inline val Double.dp: Dp get() = Dp(toFloat())
operator fun Float.times(other: Dp) = Dp(this * other.value)
operator fun Int.times(other: Dp) = Dp(this * other.value)
fun min(a: Dp, b: Dp): Dp = if (a.value <= b.value) a else b
fun max(a: Dp, b: Dp): Dp = if (a.value >= b.value) a else b
val Dp.isSpecified: Boolean get() = !value.isNaN()
fun Dp.coerceAtLeast(minimumValue: Dp): Dp = if (value < minimumValue.value) minimumValue else this
fun Dp.coerceAtMost(maximumValue: Dp): Dp = if (value > maximumValue.value) maximumValue else this

enum class TextUnitType(val mask: Long) { Unspecified(0L), Sp(1L shl 32), Em(2L shl 32) }

/** A text size: the unit type in the high 32 bits, the float value in the low 32 bits (as Compose packs it). */
@JvmInline
value class TextUnit(val packedValue: Long) {
    val type: TextUnitType get() = when (packedValue and 0xFF00000000L) {
        TextUnitType.Sp.mask -> TextUnitType.Sp
        TextUnitType.Em.mask -> TextUnitType.Em
        else -> TextUnitType.Unspecified
    }
    val value: Float get() = Float.fromBits((packedValue and 0xFFFFFFFFL).toInt())
    val isSp: Boolean get() = type == TextUnitType.Sp
    val isEm: Boolean get() = type == TextUnitType.Em
    val isSpecified: Boolean get() = type != TextUnitType.Unspecified
    val isUnspecified: Boolean get() = type == TextUnitType.Unspecified
    /**
     * Compose throws here for an Unspecified unit, while this stub multiplies anyway and keeps the
     * empty type; div does the same.
     */
    operator fun times(other: Float) = pack(packedValue and 0xFF00000000L, value * other)
    operator fun div(other: Float) = pack(packedValue and 0xFF00000000L, value / other)
    override fun toString() = when (type) {
        TextUnitType.Sp -> "$value.sp"
        TextUnitType.Em -> "$value.em"
        else -> "Unspecified"
    }

    companion object {
        /**
         * All bits are zero, so value reads 0f, where Compose packs Unspecified with NaN as its
         * value.
         */
        val Unspecified = TextUnit(0L)
        @JvmStatic fun pack(unitMask: Long, v: Float): TextUnit = TextUnit(unitMask or (v.toBits().toLong() and 0xFFFFFFFFL))
    }
}

val Int.sp: TextUnit get() = TextUnit.pack(TextUnitType.Sp.mask, toFloat())
val Float.sp: TextUnit get() = TextUnit.pack(TextUnitType.Sp.mask, this)
val Double.sp: TextUnit get() = TextUnit.pack(TextUnitType.Sp.mask, toFloat())
val Int.em: TextUnit get() = TextUnit.pack(TextUnitType.Em.mask, toFloat())
val Float.em: TextUnit get() = TextUnit.pack(TextUnitType.Em.mask, this)
val TextUnit.isUnspecified: Boolean get() = type == TextUnitType.Unspecified

/** Packs two ints into a long, the first in the high half (IntOffset, IntSize). */
fun packInts(first: Int, second: Int): Long = (first.toLong() shl 32) or (second.toLong() and 0xFFFFFFFFL)

@JvmInline
value class IntOffset(val packedValue: Long) {
    val x: Int get() = (packedValue shr 32).toInt()
    val y: Int get() = packedValue.toInt()
    operator fun component1() = x
    operator fun component2() = y
    operator fun plus(other: IntOffset) = IntOffset(x + other.x, y + other.y)
    operator fun minus(other: IntOffset) = IntOffset(x - other.x, y - other.y)
    override fun toString() = "($x, $y)"

    companion object {
        val Zero = IntOffset(0L)
    }
}

fun IntOffset(x: Int, y: Int) = IntOffset(packInts(x, y))

@JvmInline
value class IntSize(val packedValue: Long) {
    val width: Int get() = (packedValue shr 32).toInt()
    val height: Int get() = packedValue.toInt()
    operator fun component1() = width
    operator fun component2() = height
    override fun toString() = "$width x $height"

    companion object {
        val Zero = IntSize(0L)
    }
}

fun IntSize(width: Int, height: Int) = IntSize(packInts(width, height))

data class IntRect(val left: Int, val top: Int, val right: Int, val bottom: Int) {
    val width: Int get() = right - left
    val height: Int get() = bottom - top
    val size: IntSize get() = IntSize(width, height)
    val topLeft: IntOffset get() = IntOffset(left, top)

    companion object {
        val Zero = IntRect(0, 0, 0, 0)
    }
}

enum class LayoutDirection { Ltr, Rtl }

/**
 * Layout constraints packed in a long: minWidth, maxWidth, minHeight, maxHeight, 16 bits each, with 0xFFFF
 * standing for Infinity (unbounded). Nothing is measured here; the value is carried to the scopes that read it.
 */
@JvmInline
value class Constraints(val value: Long) {
    val minWidth: Int get() = field(48)
    val maxWidth: Int get() = field(32)
    val minHeight: Int get() = field(16)
    val maxHeight: Int get() = field(0)
    val hasBoundedWidth: Boolean get() = maxWidth != Infinity
    val hasBoundedHeight: Boolean get() = maxHeight != Infinity
    val hasFixedWidth: Boolean get() = minWidth == maxWidth
    val hasFixedHeight: Boolean get() = minHeight == maxHeight
    private fun field(shift: Int): Int = ((value ushr shift) and 0xFFFF).toInt().let { if (it == 0xFFFF) Infinity else it }

    fun copy(minWidth: Int = this.minWidth, maxWidth: Int = this.maxWidth, minHeight: Int = this.minHeight,
             maxHeight: Int = this.maxHeight) = Constraints(minWidth, maxWidth, minHeight, maxHeight)

    override fun toString() = "Constraints(minWidth = $minWidth, maxWidth = ${show(maxWidth)}, " +
        "minHeight = $minHeight, maxHeight = ${show(maxHeight)})"
    private fun show(v: Int) = if (v == Infinity) "Infinity" else v.toString()

    companion object {
        const val Infinity = Int.MAX_VALUE
        // Each bound gets 16 bits here, so any size of 65535 or more reads back as Infinity:
        // Constraints(maxWidth = 70000).maxWidth gives Int.MAX_VALUE, where Compose can store
        // 70000.
        private fun part(v: Int): Long = if (v == Infinity || v >= 0xFFFF) 0xFFFFL else v.coerceAtLeast(0).toLong()

        @JvmStatic
        fun pack(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
            (part(minWidth) shl 48) or (part(maxWidth) shl 32) or (part(minHeight) shl 16) or part(maxHeight)

        fun fixed(width: Int, height: Int) = Constraints(width, width, height, height)
    }
}

/**
 * Negative bounds are clamped to 0 and a min above its max is kept silently; Compose's factory
 * rejects both with an exception.
 */
fun Constraints(minWidth: Int = 0, maxWidth: Int = Constraints.Infinity, minHeight: Int = 0,
                maxHeight: Int = Constraints.Infinity) = Constraints(Constraints.pack(minWidth, maxWidth, minHeight, maxHeight))

/** Clamps [value] into the width range of these constraints. */
fun Constraints.constrainWidth(value: Int): Int = value.coerceIn(minWidth, maxWidth)
fun Constraints.constrainHeight(value: Int): Int = value.coerceIn(minHeight, maxHeight)

/** Pixels per dp and the font scale; DrawScope and the measure scopes are Densities. */
interface Density : units.Density, app.units.DensityScope, K0.b_2 {
    val density: Float
    val fontScale: Float

    fun Dp.toPx(): Float = value * density
    fun Dp.roundToPx(): Int = toPx().let { if (it.isInfinite()) Constraints.Infinity else it.roundToInt() }
    fun Int.toDp(): Dp = Dp(this / density)
    fun Float.toDp(): Dp = Dp(this / density)
    fun TextUnit.toPx(): Float = toDp().toPx()
    // Em and unspecified sizes come back as a bare Dp of their value here, where Compose accepts
    // only sp and throws otherwise; sp also scales linearly, without Compose's non-linear curve
    // for large font scales.
    fun TextUnit.toDp(): Dp = if (isSp) Dp(value * fontScale) else Dp(value)
    fun Dp.toSp(): TextUnit = (value / fontScale).sp

    /** toPx of a dp given as a bare float (the Java callers). */
    override fun toPx(dp: Float): Float = dp * density
    /** toDp of a pixel count (K0.b_2.d0). */
    override fun d0(px: Int): Float = px / density
}

fun Density(density: Float, fontScale: Float = 1f): Density = DensityImpl(density, fontScale, null)
