package app.music.ui;

import app.hq.sound.MediaCommandAction;
import viewmodel.MainViewModel;

/** The × of an up-next row (kind 4): the player drops that row's queue item. */
public final class BoundAction implements f3.a_2 {
    public final int kind;
    public final MainViewModel viewModel;
    public final QueueRow row;

    public BoundAction(int kind, MainViewModel viewModel, QueueRow row) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.row = row;
    }

    @Override
    public final Object a() {
        viewModel.player.send(new MediaCommandAction(row.playerIndex, 0));
        return kotlin.Unit.INSTANCE;
    }
}
