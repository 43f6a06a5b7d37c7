package theme;

import androidx.compose.ui.graphics.ColorPacking;

/**
 * The app's colours as packed Compose colours. Only the members the database's drawing branches read so far
 * (DatabaseQuery, PlaylistQuery); the theme issue adds the rest of the palette.
 */
public final class AppColors {
    private AppColors() {}

    /** The accent: highlights, the halo behind the player, selected items. */
    public static final long accent = ColorPacking.fromArgb(0xFFE8B04B);

    /** The background of cards and sheets. */
    public static final long surface = ColorPacking.fromArgb(0xFF1C1B1F);
}
