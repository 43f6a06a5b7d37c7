package app.music.ui;

/**
 * Holders are created once at class load, each wrapping the matching THEME_LAMBDA constant of
 * PillButtonContent.
 */
public abstract class ThemeLambdas {
    public static final O.a_2 lambda1;
    public static final O.a_2 lambda2;
    public static final O.a_2 lambda3;

    static {
        PillButtonContent first = PillButtonContent.cancelButton;
        lambda1 = new O.a_2(1025191312, first, false);
        PillButtonContent second = PillButtonContent.removeButton;
        lambda2 = new O.a_2(-415841463, second, false);
        PillButtonContent third = PillButtonContent.saveButton;
        lambda3 = new O.a_2(-1765816892, third, false);
    }

    // The lyrics editor (LyricsImportSheet) reads them under these names: its Remove and Save buttons (set after the block above).
    public static final O.a_2 first = lambda1;
    public static final O.a_2 second = lambda2;
    public static final O.a_2 third = lambda3;
}
