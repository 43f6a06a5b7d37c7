/*
 * Renders the playlist screen for a captured view model and playlist when invoked with a composer,
 * returning Unit. The stored kind picks a branch, and every kind leads to the same PlaylistScreen
 * call.
 */
package app.music.ui;

import app.album.AlbumUiKt;
import viewmodel.MainViewModel;
import viewmodel.Playlist;

public final class ActionContent2 implements f3.e_2
{
    public final int kind;
    public final MainViewModel viewModel;
    public final Playlist dialogState;

    public ActionContent2(MainViewModel viewModel, Playlist current, int length, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.dialogState = current;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        int kind = this.kind;
        // obj must be a G.p_2 composer, or the cast throws ClassCastException before any branch
        // runs.
        G.p_2 composer = (G.p_2) obj;
        switch (kind) {
            case 0: {
                int flags = G.d_2.V(1);
                AlbumUiKt.PlaylistScreen(this.viewModel, this.dialogState, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                int flags = G.d_2.V(1);
                AlbumUiKt.PlaylistScreen(this.viewModel, this.dialogState, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
