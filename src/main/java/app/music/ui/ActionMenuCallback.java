/*
 * Runs one of several menu actions, chosen by the int given to the constructor, each time a() is
 * called. Each action works on a flag holder and the view model. In most branches the holder
 * carries a Boolean through getValue and setValue, but case 1 reads its value as a PlayerUiState
 * instead. Every branch returns kotlin.Unit.INSTANCE, and nothing besides the three final fields
 * is kept between calls.
 */
package app.music.ui;

import android.os.Build;

import app.hq.sound.FlagSemanticsAction;
import app.hq.sound.PlaybackController;
import app.hq.sound.PlayerUiState;
import app.library.Settings2;
import viewmodel.MainViewModel;
import viewmodel.PlaylistRefresher;

public final class ActionMenuCallback implements f3.a_2 {
    /**
     * Selects the branch in a(): values 0 to 4 have their own case, and any other value takes the
     * default branch, which toggles a preference.
     */
    public final int action;
    public final MainViewModel viewModel;
    public final G.b0_2 flagState;

    public ActionMenuCallback(int i4, MainViewModel mainViewModel, G.b0_2 holder) {
        this.action = i4;
        this.viewModel = mainViewModel;
        this.flagState = holder;
    }

    @Override
    public final Object a() {
        switch (this.action) {
            case 0:
                // Moving to the trash needs API 30
                if (Build.VERSION.SDK_INT >= 30) {
                    this.flagState.setValue(Boolean.TRUE);
                } else {
                    this.viewModel.showMessage("Moving to the trash needs Android 11 or newer", null, null);
                }
                return kotlin.Unit.INSTANCE;
            case 1: {
                MainViewModel mainViewModel = this.viewModel;
                PlaybackController playbackController = mainViewModel.player;
                G.S0_2 uiState = this.flagState;
                // z4 is the requested new shuffle value, the negation of the one read here. The
                // message below reads shuffle again and picks "Shuffle off" when it is still true.
                // For example, true gives z4 false and the text "Shuffle off".
                boolean z4 = !((PlayerUiState) uiState.getValue()).shuffle;
                playbackController.getClass();
                playbackController.whenConnected((kotlin.jvm.functions.Function1) new FlagSemanticsAction(0, z4));
                mainViewModel.showMessage(((PlayerUiState) uiState.getValue()).shuffle ? "Shuffle off" : "Shuffle on", null, null);
                return kotlin.Unit.INSTANCE;
            }
            case 2:
                // On back, a set flag is cleared first, so onBack runs only when the flag is
                // already false.
                if (((Boolean) this.flagState.getValue()).booleanValue()) {
                    this.flagState.setValue(Boolean.FALSE);
                } else {
                    this.viewModel.onBack();
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                this.flagState.setValue(Boolean.FALSE);
                this.viewModel.selectedSong.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 4: {
                this.flagState.setValue(Boolean.FALSE);
                MainViewModel mainViewModel2 = this.viewModel;
                mainViewModel2.getClass();
                // The message below is shown as soon as this call returns, not from inside
                // PlaylistRefresher.
                q3.x_2.q(androidx.lifecycle.O_2.f(mainViewModel2), null, new PlaylistRefresher(mainViewModel2, null), 3);
                mainViewModel2.showMessage("Listening history cleared", null, null);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                G.b0_2 holder = this.flagState;
                // Flips the stored Boolean, then reads it back so the saved "folder_jpg"
                // preference matches the new value. For example, false becomes true and true is
                // saved.
                holder.setValue(!((Boolean) holder.getValue()).booleanValue());
                Settings2 settings2 = this.viewModel.prefs;
                boolean zBooleanValue = ((Boolean) holder.getValue()).booleanValue();
                settings2.prefs.edit().putBoolean("folder_jpg", zBooleanValue).apply();
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
