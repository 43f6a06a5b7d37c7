/*
 * Composable wrapper that forwards its stored view model, items, click callback and flags to
 * android.support.v4.media.session.b_2.c.
 */
package app.music.ui;

import viewmodel.MainViewModel;
import java.util.List;

public final class FilterRowWrapper implements f3.e_2 {
    public final MainViewModel viewModel;
    public final List items;
    public final f3.a_2 onClick;
    public final int flags;

    public FilterRowWrapper(MainViewModel viewModel, List items, f3.a_2 onClick, int flags) {
        this.viewModel = viewModel;
        this.items = items;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        G.p_2 composer = (G.p_2) composerArg;
        ((Integer) changedArg).getClass();
        // The stored flags get bit 1 set and pass through G.d_2.V; changedArg is only cast and
        // otherwise ignored.
        int updatedFlags = G.d_2.V(this.flags | 1);
        android.support.v4.media.session.b_2.c(this.viewModel, this.items, this.onClick, composer, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
