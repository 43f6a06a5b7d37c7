/*
 * Wraps albumsHeader, the Albums section title content, once at class load in a shared static
 * holder.
 */
package app.music.ui;

public abstract class PillLambdas
{
    public static final O.a_2 pillLambda;

    static {
        PillButtonContent pillButtonContent = PillButtonContent.albumsHeader;
        pillLambda = new O.a_2(396485598, pillButtonContent, false);
    }
}
