/*
 * Builds three static wrappers once at class load, each pairing a fixed number with a shared
 * content instance, so all callers reuse the same objects.
 */
package app.music.ui;

public abstract class ComposableSingletons
{
    public static final O.a_2 emptyContentLambda;
    public static final O.a_2 headerLambda;
    public static final O.a_2 footerLambda;

    static {
        // emptyContent has no drawing step in its branch, so this wrapper produces empty content.
        PillButtonContent pillButtonContent = PillButtonContent.emptyContent;
        emptyContentLambda = new O.a_2(856938453, pillButtonContent, false);
        PreviewComposables headerContent = PreviewComposables.headerContent;
        headerLambda = new O.a_2(-225244229, headerContent, false);
        PreviewComposables footerContent = PreviewComposables.footerContent;
        footerLambda = new O.a_2(2042794795, footerContent, false);
    }
}
