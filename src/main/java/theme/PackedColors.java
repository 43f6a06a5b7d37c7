package theme;

import androidx.compose.ui.graphics.ColorPacking;

/**
 * The palette colours the Java callers read as packed longs (theme.AppColors.accent and so on reach these fields
 * through AppColors, which extends this class; Kotlin callers get the same values as Colors from AppColors' getters).
 */
public abstract class PackedColors {
    protected PackedColors() {}

    /** The accent: highlights, the halo behind the player, selected and active items. */
    public static final long accent = ColorPacking.fromArgb(0xFFE8B04B);

    /** Cards, sheets and tiles. */
    public static final long surface = ColorPacking.fromArgb(0xFF1C1B1F);

    /** The screen background (also what artwork fades into). */
    public static final long background = ColorPacking.fromArgb(0xFF121212);
}
