package graphics;

/** The up-next sheet's name for a palette colour (packed): the surface behind its secondary button. */
public final class Palette {
    private Palette() {}

    public static final long SURFACE = theme.PackedColors.surface;
}
