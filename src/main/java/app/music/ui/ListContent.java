/*
 * Fills a lazy list with one item per line of the synced lyrics, each item drawn by
 * LineItemContent with the visible count, view model and dirty flags captured here. The line list
 * is read each time b runs, so the item count follows the list at that moment.
 */
package app.music.ui;

import java.util.List;

import app.library.SyncedLyrics;

import viewmodel.MainViewModel;

public final class ListContent implements f3.c_2 {
    public final int $dirty;
    public final SyncedLyrics ids;
    public final MainViewModel viewModel;
    public final int visibleCount;

    public ListContent(SyncedLyrics syncedLyrics, int visibleCount, MainViewModel mainViewModel, int dirty) {
        this.ids = syncedLyrics;
        this.visibleCount = visibleCount;
        this.viewModel = mainViewModel;
        this.$dirty = dirty;
    }

    @Override
    public final Object b(Object value) {
        v.h_2 lazyListScope = (v.h_2) value;
        List list = this.ids.lines;
        int size = list.size();
        IndexAccessor indexAccessor = new IndexAccessor(9, list);
        // The item count is the current list size, so an empty list adds no items. No key function
        // is passed, and IndexAccessor over the same list serves as the third argument.
        lazyListScope.s(size, null, indexAccessor, new O.a_2(-1091073711, new LineItemContent(list, this.visibleCount, this.viewModel, this.$dirty), true));
        return kotlin.Unit.INSTANCE;
    }
}
