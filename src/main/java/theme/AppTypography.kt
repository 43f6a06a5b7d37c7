// The app's one set of text styles (sizes the screens' own copies start from), and the other typography holder names
// the screens use, which read from it.
package theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object AppTypography {
    @JvmField val display = TextStyle(AppColors.foreground, 34.sp, FontWeight.SemiBold, lineHeight = 37.sp)
    @JvmField val headline = TextStyle(AppColors.foreground, 28.sp, FontWeight.SemiBold, lineHeight = 32.sp)
    @JvmField val title = TextStyle(AppColors.foreground, 22.sp, FontWeight.SemiBold, lineHeight = 28.sp)
    @JvmField val body = TextStyle(AppColors.foreground, 16.sp, FontWeight.Normal, lineHeight = 24.sp)
    @JvmField val label = TextStyle(AppColors.foreground, 12.sp, FontWeight.Medium, letterSpacing = 1.sp)
    @JvmField val caption = TextStyle(AppColors.TextSecondary, 12.sp, FontWeight.Normal, lineHeight = 16.sp)
    @JvmField val captionStyle = caption

    @JvmStatic fun bodyStyle(): TextStyle = body
    @JvmStatic fun labelStyle(): TextStyle = label
}

/** The lyrics sheet's names. */
object TextStyles {
    @JvmField val headline = AppTypography.headline
    @JvmField val body = AppTypography.body
    @JvmField val caption = AppTypography.caption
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
