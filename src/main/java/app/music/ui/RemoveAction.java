package app.music.ui;

import app.library.Song;
import java.util.ArrayList;
import viewmodel.MainViewModel;
import viewmodel.PlaylistView;

/** The × of a playlist's song row (ReorderItemContent): sets the playlist to its songs without this one. */
public final class RemoveAction implements f3.a_2 {
    public final MainViewModel viewModel;
    public final PlaylistView playlist;
    public final Song song;

    public RemoveAction(MainViewModel viewModel, PlaylistView playlist, Song song) {
        this.viewModel = viewModel;
        this.playlist = playlist;
        this.song = song;
    }

    @Override
    public final Object a() {
        ArrayList songs = new ArrayList(playlist.songs);
        songs.remove(song);
        viewModel.removeSongs(playlist.id, songs);
        return kotlin.Unit.INSTANCE;
    }
}
