package app.music.ui;

import app.hq.sound.PlaySource;
import java.util.ArrayList;
import java.util.List;
import viewmodel.MainViewModel;
import viewmodel.PlaylistView;

/**
 * Two actions of a playlist's song row (ReorderItemContent), by constructor: the row's tap (kind 1) plays the list from
 * that index with its source; the (index, list, vm, playlist) form is "move down", which swaps the song with the next
 * one and sets the playlist to the new order (removeSongs sets the whole list).
 */
public final class ListIndexAction implements f3.a_2 {
    public final int kind;
    public final int index;
    public final List list;
    public final MainViewModel viewModel;
    public final Object target;

    public ListIndexAction(MainViewModel viewModel, List list, int index, PlaySource source, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.list = list;
        this.index = index;
        this.target = source;
    }

    public ListIndexAction(int index, List list, MainViewModel viewModel, PlaylistView playlist) {
        this.kind = 0;
        this.index = index;
        this.list = list;
        this.viewModel = viewModel;
        this.target = playlist;
    }

    @Override
    public final Object a() {
        if (kind == 0) {
            // The last song stays where it is.
            if (index < list.size() - 1) {
                ArrayList songs = new ArrayList(list);
                songs.add(index + 1, songs.remove(index));
                viewModel.removeSongs(((PlaylistView) target).id, songs);
            }
        } else {
            viewModel.playSongs(list, index, (PlaySource) target, false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
