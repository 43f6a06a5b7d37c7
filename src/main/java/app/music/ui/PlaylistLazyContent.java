package app.music.ui;

import activity.MainActivity2;
import app.hq.sound.PlaySource;
import java.util.List;
import kotlin.Unit;
import viewmodel.MainViewModel;
import viewmodel.PlaylistKind;
import viewmodel.PlaylistView;

/**
 * Builds the rows of the playlist LazyColumn. Which fixed rows appear depends on the editing flag
 * (read from editing), the playlist kind and the song count.
 */
public final class PlaylistLazyContent implements OneArgFunction {
    public final PlaylistView playlist;
    public final List items;
    public final Holder editing;
    public final MainViewModel store;
    public final Holder sortState;
    public final PlaySource dragState;
    public final Holder showRules;
    public final Holder showSort;
    public final MainActivity2 actions;
    public final Holder showEmpty;

    public PlaylistLazyContent(PlaylistView playlistView, List list, Holder holder, MainViewModel viewModel, Holder holder2, PlaySource playSource, Holder holder3, Holder holder4, MainActivity2 mainActivity2, Holder holder5) {
        playlist = playlistView;
        items = list;
        editing = holder;
        store = viewModel;
        sortState = holder2;
        dragState = playSource;
        showRules = holder3;
        showSort = holder4;
        actions = mainActivity2;
        showEmpty = holder5;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter("$this$LazyColumn", lazyListScope);
        final PlaylistView playlistView = playlist;
        final Holder holder = editing;
        final MainViewModel viewModel = store;
        // Each fixed row has its own string key, so the list keeps row state as rows come and go
        // between edit and view mode.
        LazyListScope.item$default(lazyListScope, "head", new ComposableLambda(1821949208, new PlaylistLambda(playlistView, holder, viewModel, 3), true), 2);
        // The rules row appears only while editing a Smart playlist.
        if (((Boolean) holder.getValue()).booleanValue() && playlistView.kind == PlaylistKind.Smart) {
            LazyListScope.item$default(lazyListScope, "rules", new ComposableLambda(-54078115, new EditAction(5, playlistView, viewModel), true), 2);
        }
        // Sorting is offered only outside edit mode, and only when the playlist has two or more
        // songs.
        if (!((Boolean) holder.getValue()).booleanValue() && playlistView.songs.size() > 1) {
            LazyListScope.item$default(lazyListScope, "sort", new ComposableLambda(-508079354, new EditAction(6, playlistView, sortState), true), 2);
        }
        final List list = items;
        if (list.isEmpty() && !((Boolean) holder.getValue()).booleanValue()) {
            LazyListScope.item$default(lazyListScope, "empty", new ComposableLambda(1289371109, new PlaylistSlotContent(4, playlistView), true), 2);
        }
        // Reordering and the add row both need edit mode on a Plain playlist. One flag gates both,
        // so they stay in step.
        boolean z = ((Boolean) holder.getValue()).booleanValue() && playlistView.kind == PlaylistKind.Plain;
        SongKeySelector idLambda = new SongKeySelector(9, (byte) 0);
        adapters.KeyedLambda keyLambda = new adapters.KeyedLambda(20, idLambda, list);
        // Song rows are keyed through keyLambda over the same list, so a reorder moves existing
        // rows instead of treating them as new ones.
        lazyListScope.items(list.size(), keyLambda, new IndexAccessor(10, list), new ComposableLambda(-1091073711, new ReorderItemContent(list, list, z, viewModel, dragState, (G.b0_2) holder, (G.b0_2) showRules, (G.b0_2) showSort, playlistView), true));
        if (z) {
            LazyListScope.item$default(lazyListScope, "add", new ComposableLambda(-1208145724, new PlaylistLambda(list, viewModel, playlistView, 4), true), 2);
        }
        // The actions row closes the list, and only in edit mode.
        if (((Boolean) holder.getValue()).booleanValue()) {
            final MainViewModel viewModel2 = viewModel;
            final PlaylistView playlistView2 = playlistView;
            final MainActivity2 mainActivity2 = actions;
            final Holder holder2 = showEmpty;
            LazyListScope.item$default(lazyListScope, "actions", new ComposableLambda(589304739, new PlaylistPanelContent(playlistView2, viewModel2, mainActivity2, (G.b0_2) holder2), true), 2);
        }
        return Unit.INSTANCE;
    }
}
