/*
 * Re-invokes the composable b_2.x with the captured view model, id list, open flag and confirm
 * callback, so the same call can run again with the flags it was first given.
 */
package app.music.ui;

import java.util.List;

import viewmodel.MainViewModel;

public final class ConfirmAction implements f3.e_2 {
    public final int $$changed;
    public final f3.a_2 onConfirm;
    public final boolean open;
    public final MainViewModel viewModel;
    public final List viewModuleIds;

    public ConfirmAction(MainViewModel mainViewModel, List list, boolean open, f3.a_2 onConfirm, int changed) {
        this.viewModel = mainViewModel;
        this.viewModuleIds = list;
        this.open = open;
        this.onConfirm = onConfirm;
        this.$$changed = changed;
    }

    @Override
    public final Object h(Object composerArg, Object changed) {
        G.p_2 composer = (G.p_2) composerArg;
        // The flag argument to h is ignored; the stored $$changed, with its lowest bit set, is
        // passed through G.d_2.V instead.
        int updatedFlags = G.d_2.V(this.$$changed | 1);
        android.support.v4.media.session.b_2.x(this.viewModel, this.viewModuleIds, this.open, this.onConfirm, composer, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
