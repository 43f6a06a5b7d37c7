package app.music.ui;

import viewmodel.MainViewModel;

/** The up-next sheet's name for a player button of PlayerActionCallback (24 = clear the queue but the current song). */
public final class ControllerAction implements functions.NullaryFunction {
    public final MainViewModel viewModel;
    public final int action;

    public ControllerAction(MainViewModel viewModel, int action) {
        this.viewModel = viewModel;
        this.action = action;
    }

    @Override
    public Object invoke() {
        return new PlayerActionCallback(viewModel, action).invoke();
    }
}
