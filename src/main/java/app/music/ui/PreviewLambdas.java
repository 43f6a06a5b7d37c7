/*
 * Builds two shared composable lambdas once, at class load: lyricsPanel and deleteWarning, each
 * wrapping the PreviewComposables entry of the same name under its own fixed key.
 */
package app.music.ui;

public abstract class PreviewLambdas {
    public static final ComposableLambda lyricsPanel;
    public static final ComposableLambda deleteWarning;

    static {
        PreviewComposables lyricsPanelComposable = PreviewComposables.lyricsPanel;
        lyricsPanel = new ComposableLambda(-1020676107, lyricsPanelComposable, false);
        PreviewComposables deleteWarningComposable = PreviewComposables.deleteWarning;
        deleteWarning = new ComposableLambda(-1685621247, deleteWarningComposable, false);
    }
}
