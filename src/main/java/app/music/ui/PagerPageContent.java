package app.music.ui;

/**
 * One page of the artwork pager (PlaylistLambda kind 2): the cover of the queue's song on that page, pageWidth square.
 * The song is looked up in the library that the third holder keeps (none while it holds no library).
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
        java.util.List ids = ((app.hq.sound.PlayerUiState) state.getValue()).ids;
        Object value = library == null ? null : library.getValue();
        app.library.Song song = null;
        if (value instanceof app.library.MusicLibrary && index >= 0 && index < ids.size()) {
            song = ((app.library.MusicLibrary) value).getSongById(((Number) ids.get(index)).longValue());
        }
        widgets.QueueWidgetsKt.SongTile(song, 20,
                androidx.compose.foundation.layout.a_2.p(androidx.compose.ui.Modifier.Companion, pageWidth));
        return R2.n_2.a;
    }
}
