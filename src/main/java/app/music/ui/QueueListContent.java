/*
 * Builds the sections of a lazy list receiver in a fixed order: a stats item, a songs section
 * header, one row per queue entry, an edit entry, a pill entry, then one row per album of
 * playlist. Single entries are added with v.h_2.r and repeated blocks with scope.s, so reordering
 * the calls reorders the screen. The showDialog holder is shared by the header and the edit entry.
 */
package app.music.ui;

import java.util.ArrayList;
import java.util.List;

import app.hq.sound.PlaySource;
import app.library.Artist;
import viewmodel.MainViewModel;

public final class QueueListContent implements f3.c_2 {
    public final List queue;
    public final Artist playlist;
    public final int selectedIndex;
    public final long playlistId;
    public final G.b0_2 showDialog;
    public final MainViewModel viewModel;
    public final List tracks;
    public final PlaySource menuActions;
    public final G.b0_2 sortState;
    public final G.b0_2 filterState;
    public final G.b0_2 searchState;
    public final G.b0_2 editState;

    public QueueListContent(List queue, Artist playlist, int selectedIndex,
                            long playlistId, G.b0_2 showDialog,
                            MainViewModel viewModel, List tracks,
                            PlaySource menuActions, G.b0_2 sortState,
                            G.b0_2 filterState, G.b0_2 searchState,
                            G.b0_2 editState) {
        this.queue = queue;
        this.playlist = playlist;
        this.selectedIndex = selectedIndex;
        this.playlistId = playlistId;
        this.showDialog = showDialog;
        this.viewModel = viewModel;
        this.tracks = tracks;
        this.menuActions = menuActions;
        this.sortState = sortState;
        this.filterState = filterState;
        this.searchState = searchState;
        this.editState = editState;
    }

    @Override
    public Object b(Object arg1) {
        v.h_2 scope = (v.h_2) arg1;
        g3.h_2.e("$this$LazyColumn", scope);
        Artist artist = this.playlist;
        v.h_2.r(scope, null, new O.a_2(284117495, new PlaybackStatsItem(artist, selectedIndex, playlistId), true),
                3);
        G.b0_2 holder = this.showDialog;
        v.h_2.r(scope, null, new O.a_2(-103716960, new SongsSectionHeader(selectedIndex, holder), true),
                3);
        List list = this.queue;
        ReducerLambda reducerLambda = new ReducerLambda(1, (byte) 0);
        int queueSize = list.size();
        // Queue rows get keys from B.X_2 built on ReducerLambda 1 and the same queue list, so the
        // count and the keys come from one reference.
        B.X_2 itemKey = new B.X_2(12, reducerLambda, list);
        scope.s(queueSize, itemKey,
                new IndexAccessor(1, list),
                new O.a_2(-1091073711, new MoveListContent(this.queue, this.viewModel, this.tracks, this.menuActions, this.sortState, this.filterState, this.searchState, this.editState), true));
        List albums = this.playlist.albums;
        v.h_2.r(scope, null, new O.a_2(146384319, new EditAction(1, this.playlist, this.showDialog), true),
                3);
        v.h_2.r(scope, null, PillLambdas.pillLambda, 3);
        // Album rows pass null as the key argument, unlike queue rows, and are sized from the list
        // that S2.n_2.V builds.
        ArrayList albumList = S2.n_2.V(albums);
        scope.s(albumList.size(), null,
                new F.K_2(1, albumList),
                new O.a_2(-1091073711, new GroupListContent(albumList, this.viewModel, 0), true));
        return kotlin.Unit.INSTANCE;
    }
}
