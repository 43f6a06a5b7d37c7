/*
 * Navigates the view model to an AlbumScreen built from the album's id when a() is called. Every
 * value of kind, whether 0, 1 or anything else, takes this same path.
 */
package app.music.ui;

import app.library.Album;
import viewmodel.AlbumScreen;
import viewmodel.MainViewModel;

public final class PlayerEventAction implements f3.a_2 {
    public final int kind;
    public final MainViewModel viewModel;
    public final Album source;

    /**
     * The int comes last in the parameters but is stored first; callers pass the view model, then
     * the album, then the kind.
     */
    public PlayerEventAction(MainViewModel mainViewModel, Album album, int i4) {
        this.kind = i4;
        this.viewModel = mainViewModel;
        this.source = album;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                // source must be non-null, since its id is read on every call.
                AlbumScreen destination = new AlbumScreen(this.source.id);
                this.viewModel.navigate(destination);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                AlbumScreen destination = new AlbumScreen(this.source.id);
                this.viewModel.navigate(destination);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                AlbumScreen destination = new AlbumScreen(this.source.id);
                this.viewModel.navigate(destination);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
