/*
 * Acts as a no-argument action whose fields carry two different payloads depending on which
 * constructor ran. Neither kind does its work inline. Kind 0 delegates to MusicUtils.launchLoad,
 * and kind 1 returns as soon as an AlbumCoverCoroutine has been launched on the given scope.
 */
package app.music.ui;

import kotlin.Unit;
import coroutines.Builders;
import kotlinx.coroutines.CoroutineScope;
import app.library.Song;
import functions.NullaryFunction;
import viewmodel.MainViewModel;
import runtime.Holder;
import runtime.IntHolder;
import app.music.MusicUtils;

import java.util.ArrayList;

/**
 * Kind 0 sets the target flag to false and hands the song to MusicUtils.launchLoad; kind 1
 * launches AlbumCoverCoroutine for a list of songs on the scope.
 */
public final class ResetAndLoadAction implements NullaryFunction {
    public final MainViewModel source;

    public final int kind;

    public final Holder target;

    public final Holder loading;

    /**
     * Holds a single Song for kind 0 and an ArrayList of songs for kind 1.
     */
    public final Object song;

    public final Holder desk;

    /**
     * Holds an IntHolder for kind 0 and a plain Holder for kind 1; run casts it according to kind.
     */
    public final Object state;

    public final CoroutineScope scope;

    public ResetAndLoadAction(Holder holder, CoroutineScope coroutineScope, Holder holder2, Holder holder3, Song song, MainViewModel mainViewModel, IntHolder intHolder) {
        kind = 0;
        this.target = holder;
        this.scope = coroutineScope;
        this.loading = holder2;
        this.desk = holder3;
        this.song = song;
        this.source = mainViewModel;
        this.state = intHolder;
    }

    public ResetAndLoadAction(CoroutineScope coroutineScope, ArrayList arrayList, MainViewModel mainViewModel, Holder holder, Holder holder2, Holder holder3, Holder holder4) {
        kind = 1;
        this.scope = coroutineScope;
        this.song = arrayList;
        this.source = mainViewModel;
        this.target = holder;
        this.loading = holder2;
        this.desk = holder3;
        this.state = holder4;
    }

    
    @Override
    public final Object run() {
        switch (kind) {
            // The default branch covers kind 0. The target holder is set to false before
            // launchLoad is called, so it already reads false when the load starts.
            default: {
                this.target.setValue(Boolean.FALSE);
                Holder loading = this.loading;
                Song song = (Song) this.song;
                MainViewModel viewModel = this.source;
                IntHolder state = (IntHolder) this.state;
                MusicUtils.launchLoad(this.scope, loading, this.desk, song, viewModel, state);
                return Unit.INSTANCE;
            }
            case 1: {
                ArrayList songs = (ArrayList) this.song;
                Holder loading = this.loading;
                Holder extra = this.desk;
                Holder state = (Holder) this.state;
                MainViewModel viewModel = this.source;
                Holder target = this.target;
                CoroutineScope scope = this.scope;
                // The coroutine's constructor takes the holders in a different order from the
                // fields (target before loading, desk and state), and its last argument is null.
                AlbumCoverCoroutine coroutine = new AlbumCoverCoroutine(songs, viewModel, target, loading, extra, state, null);
                Builders.launch(scope, null, coroutine, 3);
                return Unit.INSTANCE;
            }
        }
    }
}
