/*
 * Turns one action number into one user action on the MainViewModel, run when invoked with no
 * arguments. Depending on the number, it goes back, shows or hides the sheet, navigates to a new
 * screen object, sends a DatabaseQuery or MediaCommandAction through the view model's player, or
 * checks player state before acting. Numbers outside 0 to 28 take the default branch, which goes
 * back. Every branch returns Unit except case 15, which returns a Long.
 */
package app.music.ui;

import app.hq.sound.MediaCommandAction;
import app.hq.sound.PlaybackController;
import app.hq.sound.PlayerUiState;
import app.hq.sound.SavedQueue;
import app.library.DatabaseQuery;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import viewmodel.Folders;
import viewmodel.Home;
import viewmodel.MainViewModel;
import viewmodel.Search;
import viewmodel.Sound;

public final class PlayerActionCallback implements Function0 {

    public final int action;
    public final MainViewModel viewModel;

    public PlayerActionCallback(MainViewModel viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (action) {
            case 0:
                viewModel.onBack();
                return Unit.INSTANCE;
            case 1:
                viewModel.onBack();
                return Unit.INSTANCE;
            case 2:
                viewModel.onBack();
                return Unit.INSTANCE;
            case 3:
                // Cases 3 and 16 both hide the sheet.
                viewModel.setSheetVisible(false);
                return Unit.INSTANCE;
            case 4:
                viewModel.onBack();
                return Unit.INSTANCE;
            case 5:
                viewModel.onBack();
                return Unit.INSTANCE;
            case 6:
                viewModel.onBack();
                return Unit.INSTANCE;
            case 7:
                // Resumes without looking at player state, unlike case 13.
                viewModel.resumePending();
                return Unit.INSTANCE;
            case 8:
                // Cases 8 and 9 both open Search with no id, differing only in the second
                // constructor argument, 1 or 3.
                Search search = new Search((Long) null, 1);
                viewModel.navigate(search);
                return Unit.INSTANCE;
            case 9:
                Search search2 = new Search((Long) null, 3);
                viewModel.navigate(search2);
                return Unit.INSTANCE;
            case 10:
                Folders folders = new Folders("");
                viewModel.navigate(folders);
                return Unit.INSTANCE;
            case 11:
                Home home = Home.INSTANCE;
                viewModel.navigate(home);
                return Unit.INSTANCE;
            case 12: {
                MainViewModel viewModel = this.viewModel;
                SavedQueue value = (SavedQueue) viewModel.pendingPlay.getValue();
                // Starts the pending SavedQueue only when the public player state has no ids and a
                // pending queue exists, using its songs, index, source and positionMs; the sheet
                // is shown whether or not playback started.
                if (!((PlayerUiState) viewModel.player.publicStateFlow.getValue()).hasIds() && value != null) {
                    PlaybackController.startPlayback(viewModel.player, value.songs, value.index, value.source, false, value.positionMs, true);
                }
                viewModel.setSheetVisible(true);
                return Unit.INSTANCE;
            }
            case 13:
                MainViewModel viewModel2 = this.viewModel;
                // Resumes only when the public state says nothing is playing, then shows the sheet
                // either way.
                if (!((PlayerUiState) viewModel2.player.publicStateFlow.getValue()).playing) {
                    viewModel2.resumePending();
                }
                viewModel2.setSheetVisible(true);
                return Unit.INSTANCE;
            case 14:
                viewModel.player.send(new DatabaseQuery(18));
                return Unit.INSTANCE;
            case 15:
                // Gives the controller's g() value boxed as a Long, or 0L when the player has no
                // media controller, so callers of this case must expect a Long rather than Unit.
                o2.x_2 controller = (o2.x_2) viewModel.player.mediaController;
                if (controller != null) {
                    return Long.valueOf(controller.g());
                }
                return 0L;
            case 16:
                viewModel.setSheetVisible(false);
                return Unit.INSTANCE;
            case 17:
                // Cases 17 and 27 open Sound, with true here and false there.
                Sound sound = new Sound(true);
                viewModel.navigate(sound);
                return Unit.INSTANCE;
            case 18:
                // Cases 14, 18, 19 and 20 each send a DatabaseQuery to the player; 14 and 19 send
                // the same value.
                viewModel.player.send(new DatabaseQuery(17));
                return Unit.INSTANCE;
            case 19:
                viewModel.player.send(new DatabaseQuery(18));
                return Unit.INSTANCE;
            case 20:
                viewModel.player.send(new DatabaseQuery(19));
                return Unit.INSTANCE;
            case 21:
                MainViewModel viewModel3 = this.viewModel;
                PlaybackController player = viewModel3.player;
                int repeat = ((PlayerUiState) player.stateFlow.getValue()).repeat;
                // Cycles the repeat value read from stateFlow: 0 becomes 2, 2 becomes 1, and
                // anything else, such as 1, becomes 0. Starting from 0, three presses send 2, 1, 0
                // and show Repeat all, Repeat this song, Repeat off.
                int mode = repeat != 0 ? repeat != 2 ? 0 : 1 : 2;
                player.send(new MediaCommandAction(mode, 1));
                viewModel3.showMessage(mode != 1 ? mode != 2 ? "Repeat off" : "Repeat all" : "Repeat this song", null, null);
                return Unit.INSTANCE;
            case 22:
                viewModel.onBack();
                return Unit.INSTANCE;
            case 23:
                viewModel.selectedSong.setValue(null);
                return Unit.INSTANCE;
            case 24:
                MainViewModel viewModel4 = this.viewModel;
                // Sends DatabaseQuery(16) before showing the Queue cleared message.
                viewModel4.player.send(new DatabaseQuery(16));
                viewModel4.showMessage("Queue cleared", null, null);
                return Unit.INSTANCE;
            case 25:
                viewModel.onBack();
                return Unit.INSTANCE;
            case 26:
                viewModel.onBack();
                return Unit.INSTANCE;
            case 27:
                Sound sound2 = new Sound(false);
                viewModel.navigate(sound2);
                return Unit.INSTANCE;
            case 28:
                viewModel.folders.clearSleepTimer();
                return Unit.INSTANCE;
            default:
                viewModel.onBack();
                return Unit.INSTANCE;
        }
    }
}
