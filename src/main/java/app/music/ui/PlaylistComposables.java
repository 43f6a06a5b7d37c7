/*
 * Keeps one composable lambda, built once when the class loads, that wraps
 * PillButtonContent.listContent under a fixed key.
 */
package app.music.ui;

public abstract class PlaylistComposables {
    public static final ComposableLambda composable;

    static {
        PillButtonContent listContent = PillButtonContent.listContent;
        composable = new ComposableLambda(-1284438174, listContent, false);
    }
}
