package app.ui.theme;

import androidx.compose.ui.graphics.ColorPacking;

/**
 * The app's colours under the names DrawLambda reads (packed Compose colours). The theme issue joins these with
 * theme.AppColors and the other palettes.
 */
public final class AppColors {
    private AppColors() {}

    /** The screen background (also what artwork fades into). */
    public static final long background = ColorPacking.fromArgb(0xFF121212);

    /** The scrim over artwork behind text. */
    public static final long overlay = ColorPacking.fromArgb(0xFF000000);

    /** Thin separator lines. */
    public static final long divider = ColorPacking.fromArgb(0x1FFFFFFF);
}
