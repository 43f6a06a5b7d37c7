/*
 * Applies a list of songs when a() runs. Mode 0 stores the list as the view model's selection; any
 * other mode sends it to the playback controller's queue. Both branches then reset the same two UI
 * state holders.
 */
package app.music.ui;

import java.util.ArrayList;

import app.hq.sound.AddMediaItemsAction;
import app.hq.sound.PlaybackController;
import app.library.LyricsApi;
import viewmodel.MainViewModel;

public final class QueueAddAction implements f3.a_2 {
    public final int mode;
    public final MainViewModel viewModel;
    public final ArrayList songs;
    public final G.b0_2 addingState;
    public final G.b0_2 selectionState;

    public QueueAddAction(MainViewModel mainViewModel, ArrayList arrayList, G.b0_2 holder, G.b0_2 holder2, int i4) {
        this.mode = i4;
        this.viewModel = mainViewModel;
        this.songs = arrayList;
        this.addingState = holder;
        this.selectionState = holder2;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0: {
                ArrayList arrayList = this.songs;
                // The whole list goes into selectedSong, the same holder that ActionMenuCallback
                // clears to null in its case 3.
                this.viewModel.selectedSong.setValue(arrayList);
                this.addingState.setValue(Boolean.FALSE);
                this.selectionState.setValue(S2.x_2.i);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                MainViewModel mainViewModel = this.viewModel;
                PlaybackController playbackController = mainViewModel.player;
                ArrayList arrayList = this.songs;
                playbackController.getClass();
                // The add is handed to whenConnected, and the confirmation message below is shown
                // straight after this call returns.
                playbackController.whenConnected(new AddMediaItemsAction(playbackController, arrayList, 1));
                // For example, three songs give pluralize("song", 3) followed by " added to the
                // queue".
                mainViewModel.showMessage(LyricsApi.pluralize("song", arrayList.size()) + " added to the queue", null, null);
                this.addingState.setValue(Boolean.FALSE);
                this.selectionState.setValue(S2.x_2.i);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
