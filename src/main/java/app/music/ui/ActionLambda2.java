/*
 * Zero-argument callback whose kind picks one playback setting to flip. It passes the view model,
 * the navigator and a DrawLambda to MusicUtils.updateSettings, and each DrawLambda kind used here
 * returns a PlaybackSettings copy with one boolean inverted.
 */
package app.music.ui;

import kotlin.Unit;
import app.common.Navigator;
import kotlin.jvm.functions.Function0;
import app.music.MusicUtils;
import viewmodel.MainViewModel;

public final class ActionLambda2 implements Function0 {
    /**
     * Branch selector: 0 maps to DrawLambda 20 (playOnConnect), 1 to 19 (pauseOnDisconnect), 2 to
     * 18 (rememberLongPosition), 3 to 23 (lockScreenCover), 4 to 22 (coverTint), and any other
     * value to 21 (keepHistory).
     */
    public final int kind;
    public final MainViewModel viewModel;
    public final Navigator scope;

    public ActionLambda2(MainViewModel viewModel, Navigator scope, int i) {
        this.kind = i;
        this.viewModel = viewModel;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MainViewModel mainViewModel = this.viewModel;
                MusicUtils.updateSettings(mainViewModel, this.scope, new DrawLambda(20));
                return Unit.INSTANCE;
            case 1:
                MainViewModel mainViewModel2 = this.viewModel;
                MusicUtils.updateSettings(mainViewModel2, this.scope, new DrawLambda(19));
                return Unit.INSTANCE;
            case 2:
                MainViewModel mainViewModel3 = this.viewModel;
                MusicUtils.updateSettings(mainViewModel3, this.scope, new DrawLambda(18));
                return Unit.INSTANCE;
            case 3:
                MainViewModel mainViewModel4 = this.viewModel;
                MusicUtils.updateSettings(mainViewModel4, this.scope, new DrawLambda(23));
                return Unit.INSTANCE;
            case 4:
                MainViewModel mainViewModel5 = this.viewModel;
                MusicUtils.updateSettings(mainViewModel5, this.scope, new DrawLambda(22));
                return Unit.INSTANCE;
            // Any kind outside 0 to 4 lands here, so an unexpected kind toggles keepHistory rather
            // than failing.
            default:
                MainViewModel mainViewModel6 = this.viewModel;
                MusicUtils.updateSettings(mainViewModel6, this.scope, new DrawLambda(21));
                return Unit.INSTANCE;
        }
    }
}
