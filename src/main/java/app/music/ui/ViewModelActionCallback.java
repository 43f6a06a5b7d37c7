/*
 * Navigates the view model using the captured playlist id when invoked. Variant 0 goes to a
 * Playlist built with false; any other variant goes to a Search built with 2. Nothing else is read
 * or changed.
 */
package app.music.ui;

import viewmodel.MainViewModel;
import viewmodel.Playlist;
import viewmodel.PlaylistView;
import viewmodel.Search;

public final class ViewModelActionCallback implements f3.a_2 {
    public final int $r8$classId;
    public final MainViewModel $viewModel;
    public final PlaylistView $request;

    public ViewModelActionCallback(MainViewModel mainViewModel, PlaylistView playlistView, int i) {
        this.$r8$classId = i;
        this.$viewModel = mainViewModel;
        this.$request = playlistView;
    }

    @Override
    public final Object a() {
        switch (this.$r8$classId) {
            case 0:
                {
                    Playlist playlist = new Playlist(this.$request.id, false);
                    this.$viewModel.navigate(playlist);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    Search search = new Search(this.$request.id, 2);
                    this.$viewModel.navigate(search);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
