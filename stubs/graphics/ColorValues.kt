// Stand-in names for Compose's Color helpers in the graphics.* Kotlin files: ColorValues (copy(alpha), Transparent),
// ColorFactory (Color(argb)), Graphics (Color.White as the base tint, asImageBitmap), Colors (Transparent).
package graphics

import androidx.compose.ui.graphics.ColorPacking

object ColorValues {
    @JvmField val transparent: Long = 0L
    @JvmStatic fun withAlpha(color: Long, alpha: Float): Long = ColorPacking.withAlpha(color, alpha)
}

object ColorFactory {
    @JvmStatic fun fromArgb(argb: Long): Long = ColorPacking.fromArgb(argb)
}

object Graphics {
    /** Color.White, the base of the 6 % tints. */
    @JvmStatic fun baseColor(): Long = ColorPacking.fromArgb(0xFFFFFFFF)
    @JvmStatic fun asImageBitmap(bitmap: android.graphics.Bitmap): Z.f_2 = Z.f_2(bitmap)
}
