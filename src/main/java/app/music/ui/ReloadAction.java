/*
 * Calls the view model's onBack each time it runs, whatever kind it was built with.
 */
package app.music.ui;

import viewmodel.MainViewModel;

public final class ReloadAction implements f3.a_2
{
    public final int kind;
    public final MainViewModel viewModel;

    public ReloadAction(MainViewModel viewModel, int length) {
        this.kind = length;
        this.viewModel = viewModel;
    }

    @Override
    public final Object a() {
        this.viewModel.onBack();
        return kotlin.Unit.INSTANCE;
    }
}
