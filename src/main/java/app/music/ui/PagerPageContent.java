package app.music.ui;

/**
 * One page of the artwork pager (PlaylistLambda kind 2), as HorizontalPagerContent (its twin under the other names) reads
 * it: page -> play-order position -> song id -> the song in the library that the third holder keeps; its cover, pageWidth
 * square (an empty tile when a step finds nothing).
 */
public final class PagerPageContent implements f3.g_2 {
    public final float pageWidth;
    public final G.b0_2 state;
    public final G.b0_2 library;

    public PagerPageContent(float pageWidth, G.b0_2 state, G.b0_2 library) {
        this.pageWidth = pageWidth;
        this.state = state;
        this.library = library;
    }

    @Override
    public final Object f(Object scope, Object page, Object composer, Object changed) {
        int index = ((Number) page).intValue();
        app.hq.sound.PlayerUiState queue = (app.hq.sound.PlayerUiState) state.getValue();
        Object position = S2.n_2.c0(index, queue.order);
        Object id = position == null ? null : S2.n_2.c0(((Number) position).intValue(), queue.ids);
        Object value = library == null ? null : library.getValue();
        app.library.Song song = null;
        if (id != null && value instanceof app.library.MusicLibrary) {
            song = ((app.library.MusicLibrary) value).getSongById(((Number) id).longValue());
        }
        widgets.QueueWidgetsKt.SongTile(song, 20,
                androidx.compose.foundation.layout.a_2.p(androidx.compose.ui.Modifier.Companion, pageWidth));
        return R2.n_2.a;
    }
}
