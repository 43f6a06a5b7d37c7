// The app's one set of text styles (the sizes the screens' own copies start from), under every name the screens read,
// and the other typography holder names, which read from it.
package theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object AppTypography {
    @JvmField val display = TextStyle(AppColors.foreground, 34.sp, FontWeight.SemiBold, lineHeight = 37.sp)
    @JvmField val headline = TextStyle(AppColors.foreground, 28.sp, FontWeight.SemiBold, lineHeight = 32.sp)
    @JvmField val title = TextStyle(AppColors.foreground, 22.sp, FontWeight.SemiBold, lineHeight = 28.sp)
    @JvmField val subtitle = TextStyle(AppColors.foreground, 18.sp, FontWeight.Medium, lineHeight = 24.sp)
    @JvmField val body = TextStyle(AppColors.foreground, 16.sp, FontWeight.Normal, lineHeight = 24.sp)
    @JvmField val label = TextStyle(AppColors.foreground, 12.sp, FontWeight.Medium, letterSpacing = 1.sp)
    @JvmField val caption = TextStyle(AppColors.TextSecondary, 12.sp, FontWeight.Normal, lineHeight = 16.sp)
    @JvmField val overline = label.copy(fontSize = 11.sp, letterSpacing = 1.5.sp)

    /** Buttons, pills and chips: the label face at 14 sp. */
    @JvmField val button = label.copy(fontSize = 14.sp, letterSpacing = 0.5.sp)

    // The same styles under the other names the screens read.
    @JvmField val bodyStyle = body
    @JvmField val defaultStyle = body
    @JvmField val regular = body
    @JvmField val a = body
    @JvmField val labelStyle = label
    @JvmField val captionStyle = caption
    @JvmField val c = caption
    @JvmField val g = caption
    @JvmField val action = button
    @JvmField val pill = button
    @JvmField val chip = button

    @JvmStatic fun bodyStyle(): TextStyle = body
    @JvmStatic fun labelStyle(): TextStyle = label
}

/** The lyrics sheet's and the editor's names. */
object TextStyles {
    @JvmField val display = AppTypography.display
    @JvmField val headline = AppTypography.headline
    @JvmField val title = AppTypography.title
    @JvmField val subtitle = AppTypography.subtitle
    @JvmField val body = AppTypography.body
    @JvmField val label = AppTypography.label
    @JvmField val caption = AppTypography.caption
}

/** The up-next sheet's name. */
object Typography {
    @JvmField val CAPTION = AppTypography.caption
}

/** The screen root's base style. */
object AppTextStyles {
    @JvmField val base = AppTypography.body
}

/** The tag editor's names: the display and body faces, and the body face at a given size. */
object Fonts {
    @JvmField val display = AppTypography.display
    @JvmField val body = AppTypography.body

    @JvmStatic fun sized(sp: Int): TextStyle = body.copy(fontSize = sp.sp)
}

/** The crop screen's hint size. */
object TextSizes {
    @JvmField val small: TextStyle = AppTypography.body.copy(fontSize = 14.sp, lineHeight = 20.sp)
}
