/*
 * Runs one of two playlist actions when invoked. The variant is fixed by which constructor built
 * the object; the two constructors differ only in argument order. Variant 0 clears a boolean flag,
 * launches PlaylistDeleter for the playlist id through q3.x_2.q, then calls onBack. Variant 1
 * reads a list from the same state, launches AddSongsToPlaylist when that list is non-null, and
 * always clears selectedSong.
 */
package app.music.ui;

import java.util.List;
import viewmodel.AddSongsToPlaylist;
import viewmodel.MainViewModel;
import viewmodel.PlaylistDeleter;
import viewmodel.PlaylistView;

public final class ResetActionCallback implements f3.a_2 {
    public final int $r8$classId;
    public final G.b0_2 $resultsState;
    public final MainViewModel $viewModel;
    public final PlaylistView $request;

    public ResetActionCallback(MainViewModel mainViewModel, G.b0_2 holder, PlaylistView playlistView) {
        this.$r8$classId = 1;
        this.$viewModel = mainViewModel;
        this.$resultsState = holder;
        this.$request = playlistView;
    }

    public ResetActionCallback(MainViewModel mainViewModel, PlaylistView playlistView, G.b0_2 holder) {
        this.$r8$classId = 0;
        this.$viewModel = mainViewModel;
        this.$request = playlistView;
        this.$resultsState = holder;
    }

    @Override
    public final Object a() {
        switch (this.$r8$classId) {
            case 0:
                {
                    // The flag is cleared before the deletion is launched, and onBack follows the
                    // launch call directly.
                    this.$resultsState.setValue(Boolean.FALSE);
                    PlaylistView playlistView = this.$request;
                    MainViewModel mainViewModel = this.$viewModel;
                    mainViewModel.getClass();
                    q3.x_2.q(androidx.lifecycle.O_2.f(mainViewModel), null, new PlaylistDeleter(mainViewModel, playlistView.id, null), 3);
                    mainViewModel.onBack();
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    List list = (List) this.$resultsState.getValue();
                    MainViewModel mainViewModel2 = this.$viewModel;
                    // A null list skips the add entirely, but selectedSong is still cleared below.
                    if (list != null) {
                        PlaylistView playlistView2 = this.$request;
                        long j2 = playlistView2.id;
                        mainViewModel2.getClass();
                        String playlistName = playlistView2.name;
                        // The playlist name is checked for null before it is captured by the
                        // launched AddSongsToPlaylist.
                        g3.h_2.e("name", playlistName);
                        q3.x_2.q(androidx.lifecycle.O_2.f(mainViewModel2), null, new AddSongsToPlaylist(mainViewModel2, j2, list, playlistName, null), 3);
                    }
                    mainViewModel2.selectedSong.setValue(null);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
