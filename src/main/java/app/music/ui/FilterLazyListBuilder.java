/*
 * Callback with two separate jobs, picked by the constructor used. Mode 0 receives the permission
 * result map and then either flags a denial through state, runs the source callback, or reports 2
 * to onResult. Mode 1 receives the LazyColumn scope and registers one item for each entry of the
 * library list chosen by the FilterMode. The fields source and onResult change type with the mode
 * and are cast where they are used.
 */
package app.music.ui;

import app.library.MusicLibrary;
import app.music.library.Permissions;
import app.music.viewmodel.FilterMode;
import viewmodel.MainViewModel;
import java.util.List;
import java.util.Map;

/** Mode 0 handles a permission request result; mode 1 fills the lazy list for the selected filter. */
public final class FilterLazyListBuilder implements f3.c_2 {
    /**
     * Set to 0 by the constructor that takes an f3.a_2 and a G.f0_2, and to 1 by the one that
     * takes a FilterMode and a second G.b0_2.
     */
    public final int mode;
    public final Object source;
    public final G.b0_2 state;
    public final boolean enabled;
    public final MainViewModel viewModel;
    public final Object onResult;

    public FilterLazyListBuilder(MainViewModel viewModel, boolean enabled, f3.a_2 source, G.f0_2 onResult, G.b0_2 state) {
        this.mode = 0;
        this.viewModel = viewModel;
        this.enabled = enabled;
        this.source = source;
        this.onResult = onResult;
        this.state = state;
    }

    public FilterLazyListBuilder(FilterMode filterMode, G.b0_2 state, boolean enabled, MainViewModel viewModel, G.b0_2 onResult) {
        this.mode = 1;
        this.source = filterMode;
        this.state = state;
        this.enabled = enabled;
        this.viewModel = viewModel;
        this.onResult = onResult;
    }

    @Override
    public final Object b(Object arg) {
        switch (this.mode) {
            case 0:
                {
                    Map result = (Map) arg;
                    g3.h_2.e("result", result);
                    // A missing key gives null from Map.get, so it counts as a refusal unless
                    // g3.h_2.a matches it with TRUE or permissions.a() returns true.
                    Object granted = result.get(Permissions.REQUIRED);
                    Boolean bool = Boolean.TRUE;
                    // Example: map value FALSE with permissions.a() false sets state to TRUE and
                    // nothing else runs. If either check passes, enabled true runs source.a() and
                    // enabled false calls onResult.i(2).
                    if (!g3.h_2.a(granted, bool) && !this.viewModel.permissions.a()) {
                        this.state.setValue(bool);
                    } else if (this.enabled) {
                        ((f3.a_2) this.source).a();
                    } else {
                        ((G.f0_2) this.onResult).i(2);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    v.h_2 lazyColumn = (v.h_2) arg;
                    g3.h_2.e("$this$LazyColumn", lazyColumn);
                    // Ordinal 2 shows artists, 3 all songs, and any other mode the folders, so
                    // reordering FilterMode changes which list appears.
                    int ordinal = ((FilterMode) this.source).ordinal();
                    // Each branch reads its list from the library state once and passes that same
                    // List to the size, keys, index accessor and content.
                    G.b0_2 libraryState = this.state;
                    boolean isEnabled = this.enabled;
                    MainViewModel model = this.viewModel;
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            List list = app.library.LibrarySections.of((MusicLibrary) libraryState.getValue()).folders;
                            // The constants move together per branch for ReducerLambda, B.X_2 and
                            // IndexAccessor: folders use 6, 18 and 7; songs use 5, 17 and 6;
                            // artists use 4, 16 and 5.
                            ReducerLambda keyFunction = new ReducerLambda(6, (byte) 0);
                            int size = list.size();
                            B.X_2 keys = new B.X_2(18, keyFunction, list);
                            IndexAccessor indexAccessor = new IndexAccessor(7, list);
                            LibraryItemContent libraryItemContent = new LibraryItemContent(list, isEnabled, model, libraryState, 1);
                            // Folders and artists share LibraryItemContent, told apart by the last
                            // argument (1 or 0); all songs use SelectableItemContent, the only one
                            // given onResult.
                            lazyColumn.s(size, keys, indexAccessor, new O.a_2(-1091073711, libraryItemContent, true));
                        } else {
                            List list = ((MusicLibrary) libraryState.getValue()).sortedSongs;
                            ReducerLambda keyFunction = new ReducerLambda(5, (byte) 0);
                            int size = list.size();
                            B.X_2 keys = new B.X_2(17, keyFunction, list);
                            IndexAccessor indexAccessor = new IndexAccessor(6, list);
                            // onResult is cast to G.b0_2, which holds only for the mode 1
                            // constructor, and this is the only branch that uses it.
                            SelectableItemContent selectableItemContent = new SelectableItemContent(list, isEnabled, model, libraryState, (G.b0_2) this.onResult);
                            lazyColumn.s(size, keys, indexAccessor, new O.a_2(-1091073711, selectableItemContent, true));
                        }
                    } else {
                        List list = ((MusicLibrary) libraryState.getValue()).artists;
                        ReducerLambda keyFunction = new ReducerLambda(4, (byte) 0);
                        int size = list.size();
                        B.X_2 keys = new B.X_2(16, keyFunction, list);
                        IndexAccessor indexAccessor = new IndexAccessor(5, list);
                        LibraryItemContent libraryItemContent = new LibraryItemContent(list, isEnabled, model, libraryState, 0);
                        lazyColumn.s(size, keys, indexAccessor, new O.a_2(-1091073711, libraryItemContent, true));
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
