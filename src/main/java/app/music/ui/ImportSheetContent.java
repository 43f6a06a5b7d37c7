/*
 * Packs a view model, an enabled flag, a music library, player UI state and two callbacks into a
 * two-argument callback. When invoked with a composer, it passes all six values to i3.a_2.e with
 * the flags from G.d_2.V(196609) and returns Unit.
 */
package app.music.ui;

import app.hq.sound.PlayerUiState;
import app.library.MusicLibrary;
import viewmodel.MainViewModel;

public final class ImportSheetContent implements f3.e_2 {
    public final MainViewModel repository;
    public final boolean isEnabled;
    public final MusicLibrary queue;
    public final PlayerUiState settings;
    public final f3.a_2 onBack;
    public final f3.a_2 onAction;

    public ImportSheetContent(MainViewModel repository, boolean isEnabled, MusicLibrary queue, PlayerUiState settings, f3.a_2 onBack, f3.a_2 onAction, int unused) {
        this.repository = repository;
        this.isEnabled = isEnabled;
        this.queue = queue;
        this.settings = settings;
        this.onBack = onBack;
        this.onAction = onAction;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        G.p_2 composer = (G.p_2) obj;
        // The constructor's trailing int is never stored, so only these six fields reach the call.
        int changed = G.d_2.V(196609);
        i3.a_2.e(this.repository, this.isEnabled, this.queue, this.settings, this.onBack, this.onAction, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
