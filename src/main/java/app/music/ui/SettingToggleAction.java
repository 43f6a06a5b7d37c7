package app.music.ui;

import viewmodel.MainViewModel;

/**
 * The settings screen's switch actions (PlaybackToggleContent) under the name that file uses: index 0 to 5 flips
 * play on connect, pause on disconnect, remember long positions, lock-screen cover, cover tint and keep history,
 * through ActionLambda2 (MusicUtils.updateSettings with the matching DrawLambda), with the screen's counter state.
 */
public final class SettingToggleAction implements kotlin.jvm.functions.Function0<Object> {
    public final MainViewModel viewModel;
    public final G.f0_2 counter;
    public final int index;

    public SettingToggleAction(MainViewModel viewModel, G.f0_2 counter, int index) {
        this.viewModel = viewModel;
        this.counter = counter;
        this.index = index;
    }

    @Override
    public Object invoke() {
        return new ActionLambda2(viewModel, counter, index).invoke();
    }
}
