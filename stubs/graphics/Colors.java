// Stand-in for Compose's Color.Transparent as graphics.Colors.transparent (packed). (The class also holds the app's
// theme colour mutedColor, which belongs with the theme.)
package graphics;

public final class Colors {
    public static final long transparent = 0L;

    /** The theme's muted colour (theme.AppColors.muted), for the crop screen's dismiss button. */
    public static final long mutedColor = theme.AppColors.mutedText();

    private Colors() {
    }
}
