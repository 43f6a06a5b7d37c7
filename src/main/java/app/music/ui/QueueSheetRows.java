package app.music.ui;

import java.util.List;

import app.hq.sound.PlayerUiState;
import viewmodel.MainViewModel;

/**
 * The up-next sheet's list content: one QueueItemRow per row of the sheet, keyed by the row's key
 * (song id and occurrence), so a moved row keeps its state.
 */
public final class QueueSheetRows implements functions.OneArgFunction {
    public final G.b0_2 rows;
    public final float rowHeightPx;
    public final float rowHeight;
    public final boolean showHints;
    public final G.f0_2 draggedIndex;
    public final G.e0_2 dragOffset;
    public final boolean dragEnabled;
    public final f0.a_2 haptics;
    public final MainViewModel viewModel;
    public final player.QueueState queue;

    public QueueSheetRows(Object rows, float rowHeightPx, float rowHeight, boolean showHints, Object draggedIndex,
                          Object dragOffset, boolean dragEnabled, Object haptics, MainViewModel viewModel,
                          player.QueueState queue) {
        this.rows = (G.b0_2) rows;
        this.rowHeightPx = rowHeightPx;
        this.rowHeight = rowHeight;
        this.showHints = showHints;
        this.draggedIndex = (G.f0_2) draggedIndex;
        this.dragOffset = (G.e0_2) dragOffset;
        this.dragEnabled = dragEnabled;
        this.haptics = (f0.a_2) haptics;
        this.viewModel = viewModel;
        this.queue = queue;
    }

    @Override
    public Object invoke(Object scope) {
        List items = (List) rows.getValue();
        kotlin.jvm.functions.Function1<Object, Object> key = index -> ((QueueRow) items.get((Integer) index)).key;
        QueueItemRow row = new QueueItemRow(items, rowHeightPx, rowHeight, showHints, draggedIndex, dragOffset, rows,
                dragEnabled, haptics, viewModel, (PlayerUiState) queue);
        ((v.h_2) scope).s(items.size(), key, null, new O.a_2(-1091073711, row, true));
        return R2.n_2.a;
    }
}
