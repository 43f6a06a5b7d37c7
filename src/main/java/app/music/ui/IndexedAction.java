package app.music.ui;

import app.hq.sound.MediaCommandAction;
import viewmodel.MainViewModel;

/** Tapping an up-next row (kind 3): the player jumps to that row's queue item and plays it. */
public final class IndexedAction implements f3.a_2 {
    public final int index;
    public final MainViewModel viewModel;
    public final QueueRow row;
    public final int kind;

    public IndexedAction(int index, MainViewModel viewModel, QueueRow row, int kind) {
        this.index = index;
        this.viewModel = viewModel;
        this.row = row;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        viewModel.player.send(new MediaCommandAction(row.playerIndex, 2));
        return kotlin.Unit.INSTANCE;
    }
}
