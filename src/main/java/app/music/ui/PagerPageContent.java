package app.music.ui;

/**
 * One page of the artwork pager (PlaylistLambda kind 2) under the name PlaylistLambda gives it: HorizontalPagerContent
 * (page -> play-order position -> song id -> the song in the library that the third holder keeps; its cover, pageWidth
 * square).
 */
public final class PagerPageContent implements f3.g_2 {
    public final HorizontalPagerContent content;

    public PagerPageContent(float pageWidth, G.b0_2 state, G.b0_2 library) {
        this.content = new HorizontalPagerContent(pageWidth, state, library);
    }

    @Override
    public final Object f(Object scope, Object page, Object composer, Object changed) {
        return content.invoke(scope, page, composer, changed);
    }
}
