/*
 * Runs one of four playback or playlist actions chosen by kind, using position and a payload whose
 * type depends on kind. Each branch acts through the view model or its player and returns Unit.
 */
package app.music.ui;

import java.util.ArrayList;
import java.util.List;

import app.hq.sound.MediaCommandAction;
import app.hq.sound.PlaybackController;
import app.hq.sound.PlaySource;
import app.library.LyricLine;
import app.library.MusicLibrary;
import app.library.PlaylistQuery;
import viewmodel.MainViewModel;
import viewmodel.PlaylistView;

public final class PlaylistAction2 implements f3.a_2
{

    public final int kind;
    public final MainViewModel viewModel;
    public final int position;
    public final Object payload;           // G.b0_2, LyricLine, PlaylistView or RuleState, depending on kind

    /**
     * Builds the kind 0 action, which plays all songs of the library state from position.
     */
    public PlaylistAction2(int position, MainViewModel vm, G.b0_2 libraryState) {
        this.kind = 0;
        this.viewModel = vm;
        this.position = position;
        this.payload = libraryState;
    }

    public PlaylistAction2(int position, MainViewModel vm, Object payload, int kind) {
        this.kind = kind;
        this.position   = position;
        this.viewModel  = vm;
        this.payload    = payload;
    }

    /**
     * Builds the kind 1 action; offset is stored in position and used as a count of 100 ms steps.
     */
    public PlaylistAction2(MainViewModel vm, LyricLine line, int offset) {
        this.kind = 1;
        this.viewModel = vm;
        this.payload = line;
        this.position = offset;
    }

    @Override
    public final Object a() {

        switch (this.kind) {
            case 0: {
                // The library is read when the action runs, so the current sorted songs are
                // played, starting at position.
                List list = ((MusicLibrary) ((G.b0_2) payload).getValue()).sortedSongs;
                PlaySource playSource = new PlaySource("songs", "All songs", -1L);
                viewModel.playSongs(list, position, playSource, false);
                return kotlin.Unit.INSTANCE;
            }

            case 1: {
                // Seek to this line's timestamp minus position * 100 ms, clamped at zero.
                PlaybackController playbackController = viewModel.player;
                LyricLine lyricLine = (LyricLine) payload;
                // Example: a line at 5000 ms with position 3 seeks to 5000 - 300 = 4700; with
                // position 60 the result, -1000, becomes 0.
                long l = position * 100L;
                long l2 = lyricLine.ms - l;
                long target = l2 < 0L ? 0L : l2;
                playbackController.whenConnected((kotlin.jvm.functions.Function1) new PlaylistQuery(4, target));
                return kotlin.Unit.INSTANCE;
            }

            case 2: {
                // Moves the song at position one slot earlier; position 0 is skipped since nothing
                // is above it. Example: [a, b, c] with position 2 becomes [a, b] after remove and
                // [a, c, b] after add at 1.
                if (position > 0) {
                    PlaylistView playlistView = (PlaylistView) payload;
                    ArrayList arrayList = S2.n_2.t0(playlistView.songs);
                    arrayList.add(position - 1, arrayList.remove(position));
                    viewModel.removeSongs(playlistView.id, arrayList);
                }
                return kotlin.Unit.INSTANCE;
            }

            default:
                // Any kind other than 0, 1 or 2 lands here and needs a QueueRow payload; position
                // 0 sends nothing.
                if (position > 0) {
                    PlaybackController playbackController2 = viewModel.player;
                    int id = ((QueueRow) payload).playerIndex;
                    playbackController2.whenConnected((kotlin.jvm.functions.Function1) new MediaCommandAction(id, 2));
                }
                return kotlin.Unit.INSTANCE;
        }
    }

}
