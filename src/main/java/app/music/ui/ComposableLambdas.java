package app.music.ui;

/**
 * Static fields, so each lambda object is built once per class load and shared by every caller.
 */
public abstract class ComposableLambdas {
    public static final O.a_2 clearLambda =
            new O.a_2(
                    -855624681,
                    PillButtonContent.clearButton,
                    false);
    public static final O.a_2 saveAsPlaylistLambda =
            new O.a_2(
                    282345454,
                    PillButtonContent.saveAsPlaylistButton,
                    false);
    // ComposableContent case 3 (the top bar's AnimatedVisibility) reads its content under this name; read as the queue top
    // bar's Clear button (the decompiled call drops the argument).
    public static final O.a_2 content = clearLambda;
}
