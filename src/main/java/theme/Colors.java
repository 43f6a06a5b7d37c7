package theme;

/** The page dots' and up-next sheet's names for palette colours (packed). */
public final class Colors {
    private Colors() {}

    public static final long PRIMARY = PackedColors.foreground;
    public static final long ACTIVE = PackedColors.accent;
    public static final long MUTED = PackedColors.muted;
}
