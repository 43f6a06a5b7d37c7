/*
 * Content builder for a lazy list receiver that emits one row for each element of the list held by
 * itemsState. The list is read once per call, so the count, the key function and the row lambda
 * all use the same snapshot. QueueItemRow draws each row, using the padding, selection, edit and
 * palette settings stored here.
 */
package app.music.ui;

import java.util.List;

import app.hq.sound.PlayerUiState;
import viewmodel.MainViewModel;

public final class PlaylistListContent implements f3.c_2 {
    public final G.b0_2 itemsState;
    public final float paddingStart;
    public final float paddingEnd;
    public final boolean selectable;
    public final G.f0_2 selectedIndex;
    public final G.e0_2 listState;
    public final boolean isEditing;
    public final f0.a_2 palette;
    public final MainViewModel viewModel;
    public final PlayerUiState callbacks;

    public PlaylistListContent(G.b0_2 itemsState, float paddingStart, float paddingEnd,
                            boolean selectable, G.f0_2 selectedIndex, G.e0_2 listState,
                            boolean isEditing, f0.a_2 palette,
                            MainViewModel viewModel, PlayerUiState callbacks) {
        this.itemsState = itemsState;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.selectable = selectable;
        this.selectedIndex = selectedIndex;
        this.listState = listState;
        this.isEditing = isEditing;
        this.palette = palette;
        this.viewModel = viewModel;
        this.callbacks = callbacks;
    }

    @Override
    public Object b(Object arg1) {
        v.h_2 scope = (v.h_2) arg1;
        g3.h_2.e("$this$LazyColumn", scope);
        List list = (List) itemsState.getValue();
        ReducerLambda reducerLambda = new ReducerLambda(10, (byte) 0);
        int n = list.size();
        // Keys come from B.X_2 built on ReducerLambda 10 and the same list, and IndexAccessor 11
        // supplies a value for each index.
        B.X_2 itemKey = new B.X_2(21, reducerLambda, list);
        scope.s(n, itemKey,
                new IndexAccessor(11, list),
                new O.a_2(-1091073711, new QueueItemRow(list, paddingStart, paddingEnd, selectable, selectedIndex, listState, itemsState, isEditing, palette, viewModel, callbacks), true));
        return kotlin.Unit.INSTANCE;
    }
}
