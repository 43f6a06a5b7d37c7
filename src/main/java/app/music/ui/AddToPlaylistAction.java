/*
 * Serves as a no-argument callback bound to one playlist and one song. It builds an ArrayList from
 * the playlist's current songs and the song through CollectionsKt.h0, then passes the playlist's
 * id and that list to the view model's removeSongs.
 */
package app.music.ui;

import collections.CollectionsKt;
import kotlin.Unit;
import app.library.Song;
import functions.NullaryFunction;
import viewmodel.MainViewModel;
import viewmodel.PlaylistView;

import java.util.ArrayList;

public final class AddToPlaylistAction implements NullaryFunction {
    public final Song song;

    public final MainViewModel viewModel;

    public final PlaylistView playlist;

    public AddToPlaylistAction(MainViewModel mainViewModel, PlaylistView playlistView, Song song) {
        this.viewModel = mainViewModel;
        this.playlist = playlistView;
        this.song = song;
    }

    
    @Override
    public final Object run() {
        PlaylistView playlist = this.playlist;
        Song song = this.song;
        ArrayList updatedSongs = CollectionsKt.h0(playlist.songs, song);
        viewModel.removeSongs(playlist.id, updatedSongs);
        // Unit is returned because the callback contract expects an Object result.
        return Unit.INSTANCE;
    }
}
