/*
 * Captures the six values that MusicUtils.launchLoad takes and passes them on unchanged on each
 * call to a(), which returns kotlin.Unit.INSTANCE.
 */
package app.music.ui;

import app.library.Song;
import app.music.MusicUtils;
import viewmodel.MainViewModel;

public final class LyricsFindAction extends g3.f_2 implements f3.a_2 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final G.b0_2 lyricsState;
    public final G.b0_2 loadingState;
    public final Song song;
    public final MainViewModel viewModel;
    public final G.f0_2 indexState;

    public LyricsFindAction(kotlinx.coroutines.CoroutineScope coroutineScope, G.b0_2 holder, G.b0_2 holder2, Song song, MainViewModel mainViewModel, G.f0_2 navigator) {
        // The superclass receives an arity of 0, the name "find" and a signature string that lists
        // the same six parameter kinds in the same order as this constructor.
        super(0, g3.g_2.class, "find", "LyricsScreen$find(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lapp/hq/music/data/Song;Lapp/hq/music/MusicViewModel;Landroidx/compose/runtime/MutableIntState;)V", 0);
        this.scope = coroutineScope;
        this.lyricsState = holder;
        this.loadingState = holder2;
        this.song = song;
        this.viewModel = mainViewModel;
        this.indexState = navigator;
    }

    @Override
    public final Object a() {
        // Nothing is cached between calls, so calling a() twice starts launchLoad twice with the
        // same state holders.
        MusicUtils.launchLoad(this.scope, this.lyricsState, this.loadingState, this.song, this.viewModel, this.indexState);
        return kotlin.Unit.INSTANCE;
    }
}
