package app.ui.theme;

import androidx.compose.ui.graphics.ColorPacking;

/**
 * The app's colours under the names DrawLambda and PillLabel read (packed Compose colours), taken from the one
 * palette, theme.AppColors.
 */
public final class AppColors {
    private AppColors() {}

    /** The screen background (also what artwork fades into). */
    public static final long background = theme.AppColors.background;

    /** The scrim over artwork behind text. */
    public static final long overlay = ColorPacking.fromArgb(0xFF000000);

    /** Thin separator lines. */
    public static final long divider = ColorPacking.fromArgb(0x1FFFFFFF);

    /** A pill's text when selected and when not. */
    public static final long selectedText = theme.AppColors.primaryText();
    public static final long unselectedText = theme.AppColors.mutedText();
}
