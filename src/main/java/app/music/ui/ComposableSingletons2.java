/*
 * Creates three shared O.a_2 objects once at class load, each from a fixed integer key, a content
 * object and false: sheetLambda wraps savedLabel, topBarLambda clearHistoryDialog, pillLambda
 * clearWarning.
 */
package app.music.ui;

public abstract class ComposableSingletons2 {
    public static final O.a_2 pillLambda;
    public static final O.a_2 sheetLambda;
    public static final O.a_2 topBarLambda;

    static {
        PillButtonContent savedLabel = PillButtonContent.savedLabel;
        sheetLambda = new O.a_2(792829399, savedLabel, false);
        PreviewComposables content = PreviewComposables.clearHistoryDialog;
        topBarLambda = new O.a_2(-803104509, content, false);
        content = PreviewComposables.clearWarning;
        pillLambda = new O.a_2(-1464693982, content, false);
    }
}
