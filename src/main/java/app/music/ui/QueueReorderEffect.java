/*
 * Finishes a queue drag. It turns the drag offset into a row shift and clears the drag state. If
 * the row changed, it moves the entry in the displayed list and asks the player to move the
 * matching item.
 */
package app.music.ui;

import java.util.ArrayList;
import java.util.List;

import app.hq.sound.MediaControllerAction;
import app.hq.sound.PlaybackController;
import viewmodel.MainViewModel;

public final class QueueReorderEffect implements f3.a_2 {
    public final float cellSize;
    public final MainViewModel viewModel;
    public final G.f0_2 indexState;
    public final G.e0_2 offsetState;
    public final G.b0_2 queue;

    public QueueReorderEffect(float f5, MainViewModel mainViewModel, G.f0_2 navigator, G.e0_2 sizeState, G.b0_2 holder) {
        this.cellSize = f5;
        this.viewModel = mainViewModel;
        this.indexState = navigator;
        this.offsetState = sizeState;
        this.queue = holder;
    }

    @Override
    public final Object a() {
        int iH = this.indexState.h();
        // Dividing the offset by the row size gives the rows moved; for example, 128 over 64 is
        // 2.0. i3.a_2.F turns this into an int before it is added to the start row.
        float shift = this.offsetState.h() / this.cellSize;
        int iN = S2.o_2.N((List) this.queue.getValue());
        // Target row, kept between the first movable row and the last one
        int iH2 = k1.d_2.E(i3.a_2.F(shift) + iH, 1, Math.max(1, iN));
        // The drag state is reset before the move check, so it is cleared even when nothing moves.
        this.indexState.i(-1);
        this.offsetState.i(0.0f);
        if (iH >= 0 && iH < ((List) this.queue.getValue()).size() && iH2 != iH) {
            // Player indices are read before the list is reordered, and the player move uses these
            // values, not the row positions.
            int fromIndex = ((QueueRow) ((List) this.queue.getValue()).get(iH)).playerIndex;
            int toIndex = ((QueueRow) ((List) this.queue.getValue()).get(iH2)).playerIndex;
            ArrayList arrayListT0 = S2.n_2.t0((List) this.queue.getValue());
            // Removes and then inserts on a copy. For example, rows [A, B, C, D] with iH 1 and iH2
            // 3 become [A, C, D, B].
            arrayListT0.add(iH2, arrayListT0.remove(iH));
            this.queue.setValue(arrayListT0);
            PlaybackController playbackController = this.viewModel.player;
            playbackController.getClass();
            playbackController.whenConnected(new MediaControllerAction(fromIndex, toIndex, 0));
        }
        return kotlin.Unit.INSTANCE;
    }
}
