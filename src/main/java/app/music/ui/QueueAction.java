/*
 * Runs one song action chosen by mode against a MusicViewModel and calls onDone. Modes 0 and 1
 * wrap the song with i3.a_2.A, hand it to the player in an AddMediaItemsAction of mode 0 or 1, and
 * show a message. Mode 2 stores that same wrapped value in selectedSong, and mode 3 navigates to
 * the song's artist. Any other mode navigates to SongInfo for the song id. Both constructors fill
 * the same fields and differ only in argument order.
 */
package app.music.ui;

import viewmodel.Artist;
import app.hq.music.MusicViewModel;
import viewmodel.SongInfo;
import viewmodel.MainViewModel;
import app.library.Song;
import app.hq.sound.AddMediaItemsAction;
import app.hq.sound.PlaybackController;

import java.util.List;

public final class QueueAction implements f3.a_2 {
    public final Song song;
    public final MusicViewModel viewModel;
    public final f3.a_2 onDone;
    public final int mode;

    public QueueAction(MusicViewModel musicViewModel, Song song, f3.a_2 nullaryFunction, int mode) {
        this.mode = mode;
        this.viewModel = musicViewModel;
        this.song = song;
        this.onDone = nullaryFunction;
    }

    public QueueAction(f3.a_2 nullaryFunction, MusicViewModel musicViewModel, Song song, int mode) {
        this.mode = mode;
        this.onDone = nullaryFunction;
        this.viewModel = musicViewModel;
        this.song = song;
    }

    @Override
    public final Object a() {
        int i = this.mode;
        f3.a_2 nullaryFunction = this.onDone;
        MusicViewModel musicViewModel = this.viewModel;
        Song song = this.song;
        // Modes 0 to 2 cast the view model to MainViewModel, which throws ClassCastException for
        // any other MusicViewModel.
        switch (i) {
            case 0:
                PlaybackController playbackController = ((MainViewModel) musicViewModel).player;
                List list = i3.a_2.A(song);
                playbackController.perform(new AddMediaItemsAction(playbackController, list, 0));
                // Example: a song titled Blue gives the message “Blue” plays next.
                musicViewModel.showMessage(n.a_2.e("“", song.title, "” plays next"), null, null);
                nullaryFunction.a();
                return kotlin.Unit.INSTANCE;
            case 1:
                PlaybackController playbackController2 = ((MainViewModel) musicViewModel).player;
                List list2 = i3.a_2.A(song);
                playbackController2.perform(new AddMediaItemsAction(playbackController2, list2, 1));
                musicViewModel.showMessage("Added to the end of the queue", null, null);
                nullaryFunction.a();
                return kotlin.Unit.INSTANCE;
            // From mode 2 on, onDone runs before the state change or navigation, while modes 0 and
            // 1 call it last, after the message.
            case 2:
                nullaryFunction.a();
                ((MainViewModel) musicViewModel).selectedSong.setValue(i3.a_2.A(song));
                return kotlin.Unit.INSTANCE;
            case 3:
                nullaryFunction.a();
                musicViewModel.navigate(new Artist(song.artist));
                return kotlin.Unit.INSTANCE;
            default:
                nullaryFunction.a();
                musicViewModel.navigate(new SongInfo(song.id, false));
                return kotlin.Unit.INSTANCE;
        }
    }
}
