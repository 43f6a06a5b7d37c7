package app.music.ui;

/**
 * Static field, so the large icon button lambda is built once and shared.
 */
public abstract class PillLambdaHolder {
    public static final O.a_2 largeIconButtonLambda =
            new O.a_2(-1797877792, PreviewComposables.largeIconButton, false);
    // ResultsSection reads it under this name.
    public static final O.a_2 pillLambda = largeIconButtonLambda;
}
