// The app's one palette (a dark theme: light text on near-black, an amber accent for on/selected/current states) and
// the other colour holder names the screens use, which read from it.
package theme

import androidx.compose.ui.graphics.Color

object AppColors : PackedColors() {
    // No backing fields: Java's AppColors.accent / surface / background are PackedColors' packed longs.
    val accent: Color get() = Color(PackedColors.accent.toULong())
    val surface: Color get() = Color(PackedColors.surface.toULong())
    val background: Color get() = Color(PackedColors.background.toULong())

    /** Text and glyphs drawn on the accent. */
    val OnAccent: Color = Color(0xFF121212)

    /** Primary text and finished/filled parts. */
    val foreground: Color = Color(0xFFF2EDE4)

    /** Secondary text. */
    val TextSecondary: Color = Color(0xFFBDB6AA)

    /** Hints, disabled and not-yet-reached parts. */
    val muted: Color = Color(0xFF8A847A)
    val TextTertiary: Color get() = muted

    /** Unfilled tracks and idle buttons. */
    val track: Color = Color(0xFF2E2D31)
    val ButtonBackground: Color get() = track

    @get:JvmName("accentColor")
    val Accent: Color get() = accent

    /** The card, chip and button corner radius in dp. */
    @JvmStatic fun cornerRadius(): Float = 16f

    // Packed forms (Compose's long colour) for the decompiled callers.
    @JvmStatic fun accent(): Long = packed(accent)
    @JvmStatic fun accentText(): Long = packed(OnAccent)
    @JvmStatic fun primaryText(): Long = packed(foreground)
    @JvmStatic fun mutedText(): Long = packed(muted)
    @JvmStatic fun chipColor(): Long = packed(track)
    @JvmStatic fun coverBackground(): Long = packed(surface)
    @JvmField val iconTint: Long = packed(TextSecondary)

    /** The save pill when there is something to save. */
    @JvmField val highlight: Long = PackedColors.accent

    @JvmStatic fun packed(color: Color): Long = color.value.toLong()
}

/** The welcome screens' names: cream text on the dark ground. */
object AppColor {
    val accent: Color get() = AppColors.accent
    val surface: Color get() = AppColors.surface
    val ground: Color get() = AppColors.background
    val cream: Color get() = AppColors.foreground
    val cream2: Color get() = AppColors.TextSecondary
}

/** The tag editor's names (packed). */
object Palette {
    @JvmField val accent: Long = AppColors.accent()
    @JvmField val muted: Long = AppColors.mutedText()
    @JvmField val secondary: Long = AppColors.packed(AppColors.TextSecondary)
}

/** The lyrics sheet's names (packed). */
object DesignTokens {
    @JvmField val accent: Long = AppColors.accent()
    @JvmField val mutedText: Long = AppColors.mutedText()
    @JvmField val secondaryText: Long = AppColors.packed(AppColors.TextSecondary)
    @JvmField val cornerRadius: Float = AppColors.cornerRadius()
}

/** The crop screen's names (packed). */
object AppTheme {
    @JvmField val screenBackground: Long = AppColors.packed(AppColors.background)
    @JvmField val titleColor: Long = AppColors.primaryText()
    @JvmField val hintColor: Long = AppColors.mutedText()

    /** The frame behind the picture being cropped. */
    @JvmField val cropAreaColor: Long = AppColors.coverBackground()
    @JvmField val activeStepColor: Long = AppColors.accent()
    @JvmField val inactiveStepColor: Long = AppColors.chipColor()
    @JvmField val cornerRadius: Float = AppColors.cornerRadius()
}
