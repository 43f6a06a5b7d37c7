// Stand-in for Compose's Color (sRGB only): a value class over the packed long Compose uses (ARGB in the high 32 bits).
@file:JvmName("ColorKt")
package androidx.compose.ui.graphics

import kotlin.math.pow
import kotlin.math.roundToInt

@JvmInline
value class Color(val value: ULong) {
    val alpha: Float get() = ((argb ushr 24) and 0xFF) / 255f
    val red: Float get() = ((argb shr 16) and 0xFF) / 255f
    val green: Float get() = ((argb shr 8) and 0xFF) / 255f
    val blue: Float get() = (argb and 0xFF) / 255f
    private val argb: Int get() = (value shr 32).toLong().toInt()

    operator fun component1() = red
    operator fun component2() = green
    operator fun component3() = blue
    operator fun component4() = alpha

    fun copy(alpha: Float = this.alpha, red: Float = this.red, green: Float = this.green, blue: Float = this.blue) =
        Color(red, green, blue, alpha)

    override fun toString() = ColorPacking.toString(value.toLong())

    companion object {
        val Black = Color(0xFF000000)
        val DarkGray = Color(0xFF444444)
        val Gray = Color(0xFF888888)
        val LightGray = Color(0xFFCCCCCC)
        val White = Color(0xFFFFFFFF)
        val Red = Color(0xFFFF0000)
        val Green = Color(0xFF00FF00)
        val Blue = Color(0xFF0000FF)
        val Yellow = Color(0xFFFFFF00)
        val Cyan = Color(0xFF00FFFF)
        val Magenta = Color(0xFFFF00FF)
        val Transparent = Color(0x00000000)
        val Unspecified = Color(ColorPacking.UNSPECIFIED.toULong())
    }
}

fun Color(color: Int): Color = Color(ColorPacking.fromArgb(color).toULong())
fun Color(color: Long): Color = Color(ColorPacking.fromArgb(color.toInt()).toULong())
fun Color(red: Int, green: Int, blue: Int, alpha: Int = 0xFF): Color =
    Color((alpha and 0xFF shl 24) or (red and 0xFF shl 16) or (green and 0xFF shl 8) or (blue and 0xFF))
fun Color(red: Float, green: Float, blue: Float, alpha: Float = 1f): Color =
    Color(channel(red), channel(green), channel(blue), channel(alpha))

private fun channel(v: Float) = (v.coerceIn(0f, 1f) * 255f).roundToInt()

val DefaultShadowColor = Color.Black

val Color.isSpecified: Boolean get() = value.toLong() != ColorPacking.UNSPECIFIED
val Color.isUnspecified: Boolean get() = value.toLong() == ColorPacking.UNSPECIFIED
fun Color.toArgb(): Int = (value shr 32).toLong().toInt()
fun Color.luminance(): Float = ColorPacking.luminance(value.toLong())
/**
 * Each sRGB channel, alpha included, is mixed in a straight line and rounded to 0..255, so halfway
 * from Black to White gives 0xFF808080; Compose's lerp mixes in the Oklab colour space, so its
 * midpoint there is a darker grey.
 */
fun lerp(start: Color, stop: Color, fraction: Float): Color = Color(ColorPacking.lerp(start.value.toLong(), stop.value.toLong(), fraction).toULong())
fun Color.compositeOver(background: Color): Color {
    val a = alpha + background.alpha * (1 - alpha)
    if (a == 0f) return Color.Transparent
    fun mix(f: Float, b: Float) = (f * alpha + b * background.alpha * (1 - alpha)) / a
    return Color(mix(red, background.red), mix(green, background.green), mix(blue, background.blue), a)
}

/** Colours as the Java files hold them: a packed long. */
object ColorPacking {
    const val UNSPECIFIED: Long = 0x10L

    @JvmStatic fun fromArgb(argb: Int): Long = (argb.toLong() and 0xFFFFFFFFL) shl 32
    @JvmStatic fun fromArgb(argb: Long): Long = fromArgb(argb.toInt())
    @JvmStatic fun argb(color: Long): Int = (color ushr 32).toInt()

    /** Color.copy(alpha = ...). */
    @JvmStatic fun withAlpha(color: Long, alpha: Float): Long =
        fromArgb((channel(alpha) shl 24) or (argb(color) and 0xFFFFFF))

    @JvmStatic fun luminance(color: Long): Float {
        val c = argb(color)
        fun lin(v: Int): Double { val s = v / 255.0; return if (s <= 0.04045) s / 12.92 else ((s + 0.055) / 1.055).pow(2.4) }
        return (0.2126 * lin(c shr 16 and 0xFF) + 0.7152 * lin(c shr 8 and 0xFF) + 0.0722 * lin(c and 0xFF)).toFloat()
    }

    @JvmStatic fun lerp(start: Long, stop: Long, fraction: Float): Long {
        val a = argb(start); val b = argb(stop)
        fun mix(shift: Int) = ((a shr shift and 0xFF) + ((b shr shift and 0xFF) - (a shr shift and 0xFF)) * fraction).roundToInt() and 0xFF
        return fromArgb((mix(24) shl 24) or (mix(16) shl 16) or (mix(8) shl 8) or mix(0))
    }

    @JvmStatic fun toString(color: Long): String {
        if (color == UNSPECIFIED) return "Color.Unspecified"
        val c = argb(color)
        fun f(v: Int) = (v and 0xFF) / 255f
        return "Color(${f(c shr 16)}, ${f(c shr 8)}, ${f(c)}, ${f(c ushr 24)}, sRGB IEC61966-2.1)"
    }
}
