/*
 * Zero-argument action that clears a fetching flag and then hands q3.x_2.q a new
 * AlbumSongCoverCoroutine. That coroutine is built from the album, the view model and the title,
 * artist, album and duration holders, and it runs in the captured scope. The action returns Unit
 * without waiting for that work.
 */
package app.music.ui;

import app.library.Album;
import viewmodel.MainViewModel;

public final class LyricsFetchAction implements f3.a_2 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final G.b0_2 isFetching;
    public final Album lyricsClient;
    public final MainViewModel store;
    public final G.b0_2 titleState;
    public final G.b0_2 artistState;
    public final G.b0_2 albumState;
    public final G.b0_2 durationState;

    public LyricsFetchAction(kotlinx.coroutines.CoroutineScope scope, G.b0_2 isFetching, Album lyricsClient, MainViewModel store, G.b0_2 titleState, G.b0_2 artistState, G.b0_2 albumState, G.b0_2 durationState) {
        this.scope = scope;
        this.isFetching = isFetching;
        this.lyricsClient = lyricsClient;
        this.store = store;
        this.titleState = titleState;
        this.artistState = artistState;
        this.albumState = albumState;
        this.durationState = durationState;
    }

    @Override
    public final Object a() {
        // The flag is written before the coroutine is handed off, so it already reads false while
        // that work runs.
        this.isFetching.setValue(Boolean.FALSE);
        q3.x_2.q(this.scope, null, new AlbumSongCoverCoroutine(this.lyricsClient, this.store, this.titleState, this.artistState, this.albumState, this.durationState, null), 3);
        return kotlin.Unit.INSTANCE;
    }
}
