/*
 * Renders one album row of a lazy list for the item index it is handed. It looks the album up in
 * albums, adds a "Recently added" caption only above index 0, and builds a subtitle from the
 * artist and LyricsApi.pluralize's text for the song count. The row is drawn by k1.d_2.m with a
 * position that counts past the folder rows, the total and the selectable flag, and a click that
 * navigates the view model to that album's id.
 */
package app.music.ui;

import app.library.Album;
import app.library.LibrarySections;
import app.library.LyricsApi;
import java.util.List;

/**
 * An album row under the folders of the library's first tab (LazyListBuilder): "Recently added" over the first one,
 * then the album's title over its artist and song count; a tap opens the album.
 */
public final class RecentAlbumRowContent extends g3.i_2 implements f3.g_2 {
    public final List albums;
    public final LibrarySections sections;
    public final viewmodel.MainViewModel viewModel;
    public final runtime.Holder path;
    public final runtime.Holder playlists;
    public final int total;
    public final runtime.Holder selecting;
    public final runtime.Holder selection;
    public final boolean selectable;

    public RecentAlbumRowContent(List albums, LibrarySections sections, viewmodel.MainViewModel viewModel, runtime.Holder path,
            runtime.Holder playlists, int total, runtime.Holder selecting, runtime.Holder selection, boolean selectable) {
        super(4);
        this.albums = albums;
        this.sections = sections;
        this.viewModel = viewModel;
        this.path = path;
        this.playlists = playlists;
        this.total = total;
        this.selecting = selecting;
        this.selection = selection;
        this.selectable = selectable;
    }

    @Override
    public final Object f(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        int index = ((Number) indexArg).intValue();
        G.p_2 composer = (G.p_2) composerArg;
        Album album = (Album) this.albums.get(index);
        composer.U(1123650214);
        // Only the first album gets the caption, so the heading appears once above the whole run
        // of album rows.
        if (index == 0) {
            app.util.AppUtils.smallText("Recently added", null, 0L, 0, composer, 0, 6);
        }
        String subtitle = album.artist + " · " + LyricsApi.pluralize("song", album.songs.size());
        viewmodel.MainViewModel vm = this.viewModel;
        // The lambda captures this row's album, so each row's click opens its own album.
        f3.a_2 onClick = () -> {
            vm.navigate(new viewmodel.Album(album.id));
            return kotlin.Unit.INSTANCE;
        };
        // Album rows follow the folder rows, so the position is offset by the folder count; with 3
        // folders, index 0 becomes position 3.
        int position = this.sections.folders.size() + index;
        k1.d_2.m(position, this.total, this.selectable, album.title, subtitle, null, false, onClick, null, composer, 0, 64);
        composer.p(false);
        return kotlin.Unit.INSTANCE;
    }
}
