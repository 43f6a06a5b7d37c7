// The app's one palette as Compose Colors for the Kotlin callers (the packed values live in PackedColors, which Java
// callers read through this object), and the other colour holder names the Kotlin screens use, which read from it.
package theme

import androidx.compose.ui.graphics.Color

// No backing fields: a field would hide PackedColors' field of the same name from Java callers.
object AppColors : PackedColors() {
    val accent: Color get() = color(PackedColors.accent)
    val surface: Color get() = color(PackedColors.surface)
    val background: Color get() = color(PackedColors.background)
    val OnAccent: Color get() = color(PackedColors.onAccent)
    val foreground: Color get() = color(PackedColors.foreground)
    val TextSecondary: Color get() = color(PackedColors.textSecondary)
    val muted: Color get() = color(PackedColors.muted)
    val TextTertiary: Color get() = muted
    val track: Color get() = color(PackedColors.track)
    val ButtonBackground: Color get() = track

    @get:JvmName("accentColor")
    val Accent: Color get() = accent

    @JvmStatic fun cornerRadius(): Float = PackedColors.cornerRadius

    // Packed forms under the names the decompiled Kotlin callers use.
    @JvmStatic fun accent(): Long = PackedColors.accent
    @JvmStatic fun accentText(): Long = PackedColors.onAccent
    @JvmStatic fun primaryText(): Long = PackedColors.foreground
    @JvmStatic fun mutedText(): Long = PackedColors.muted
    @JvmStatic fun chipColor(): Long = PackedColors.chipBackground
    @JvmStatic fun coverBackground(): Long = PackedColors.surface
    @JvmField val iconTint: Long = PackedColors.textSecondary

    /** The save pill when there is something to save. */
    @JvmField val highlight: Long = PackedColors.accent

    private fun color(packed: Long) = Color(packed.toULong())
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
    @JvmField val accent: Long = PackedColors.accent
    @JvmField val muted: Long = PackedColors.muted
    @JvmField val secondary: Long = PackedColors.textSecondary
}

/** The lyrics sheet's names (packed). */
object DesignTokens {
    @JvmField val accent: Long = PackedColors.accent
    @JvmField val mutedText: Long = PackedColors.muted
    @JvmField val secondaryText: Long = PackedColors.textSecondary
    @JvmField val cornerRadius: Float = PackedColors.cornerRadius
}

/** The crop screen's names (packed). */
object AppTheme {
    @JvmField val screenBackground: Long = PackedColors.background
    @JvmField val titleColor: Long = PackedColors.foreground
    @JvmField val hintColor: Long = PackedColors.muted

    /** The frame behind the picture being cropped. */
    @JvmField val cropAreaColor: Long = PackedColors.surface
    @JvmField val activeStepColor: Long = PackedColors.accent
    @JvmField val inactiveStepColor: Long = PackedColors.track
    @JvmField val cornerRadius: Float = PackedColors.cornerRadius
}
