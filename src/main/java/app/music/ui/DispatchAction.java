/*
 * Acts as a two-argument composable callback that picks one screen-level composable by the kind
 * fixed at construction and composes it with the stored view model. Each branch computes its
 * changed flags from 1 through RecomposeFlags.updateChangedFlags and passes them on together with
 * the composer it receives as its first argument.
 */
package app.music.ui;

import app.album.AlbumUiKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import helpers.ResultUtils;
import viewmodel.MainViewModel;
import runtime.Composer;
import runtime.RecomposeFlags;
import screens.IoUtils;
import app.music.MusicUtils;

/** Composes one screen with the view model; kind picks which. */
public final class DispatchAction implements Function2 {
    public final MainViewModel viewModel;

    public final int kind;

    /**
     * The middle int argument is accepted but not stored, so only kind decides the branch.
     */
    public DispatchAction(MainViewModel mainViewModel, int i, int kind) {
        this.kind = kind;
        this.viewModel = mainViewModel;
    }

    
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Kinds 0 and 1 both compose AppContent, and kinds 3 and 4 share one call. Any kind above
        // 6 or below 0 falls to the default, which composes SoundSettings.
        switch (kind) {
            case 0: {
                int argument = RecomposeFlags.updateChangedFlags(1);
                ResultUtils.AppContent(this.viewModel, composer, argument);
                return Unit.INSTANCE;
            }
            case 1: {
                int argument = RecomposeFlags.updateChangedFlags(1);
                ResultUtils.AppContent(this.viewModel, composer, argument);
                return Unit.INSTANCE;
            }
            case 2: {
                int argument = RecomposeFlags.updateChangedFlags(1);
                IoUtils.HomeScreen(this.viewModel, composer, argument);
                return Unit.INSTANCE;
            }
            case 3: {
                int argument = RecomposeFlags.updateChangedFlags(1);
                android.support.v4.media.session.b_2.i(this.viewModel, composer, argument);
                return Unit.INSTANCE;
            }
            case 4: {
                int argument = RecomposeFlags.updateChangedFlags(1);
                android.support.v4.media.session.b_2.i(this.viewModel, composer, argument);
                return Unit.INSTANCE;
            }
            case 5: {
                int argument = RecomposeFlags.updateChangedFlags(1);
                AlbumUiKt.ShowAlbumContent(this.viewModel, composer, argument);
                return Unit.INSTANCE;
            }
            case 6: {
                int argument = RecomposeFlags.updateChangedFlags(1);
                MusicUtils.SettingsScreen(this.viewModel, composer, argument);
                return Unit.INSTANCE;
            }
            default: {
                int argument = RecomposeFlags.updateChangedFlags(1);
                AlbumUiKt.SoundSettings(this.viewModel, composer, argument);
                return Unit.INSTANCE;
            }
        }
    }
}
