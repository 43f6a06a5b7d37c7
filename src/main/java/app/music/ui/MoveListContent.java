package app.music.ui;

import app.hq.sound.PlaySource;
import app.hq.sound.PlayerUiState;
import app.library.Song;
import java.util.List;
import viewmodel.MainViewModel;

/**
 * The artist screen's song rows (QueueListContent's items): the song at the index of queue with its album,
 * marked while it plays; a tap plays tracks from that song with the source (shuffled while shuffleState holds true,
 * SongListAction), a long tap picks the song for its sheet (StateSetterAction on sheetState), the trailing slot is the
 * song rows' one (PlaylistSectionContent 0, the length). statsState is handed on by QueueListContent; the row does not read it.
 */
public final class MoveListContent extends g3.i_2 implements f3.g_2 {
    public final List queue;
    public final MainViewModel viewModel;
    public final List tracks;
    public final PlaySource source;
    public final G.b0_2 playbackState;
    public final G.b0_2 shuffleState;
    public final G.b0_2 statsState;
    public final G.b0_2 sheetState;

    public MoveListContent(List queue, MainViewModel viewModel, List tracks, PlaySource source, G.b0_2 playbackState,
            G.b0_2 shuffleState, G.b0_2 statsState, G.b0_2 sheetState) {
        super(4);
        this.queue = queue;
        this.viewModel = viewModel;
        this.tracks = tracks;
        this.source = source;
        this.playbackState = playbackState;
        this.shuffleState = shuffleState;
        this.statsState = statsState;
        this.sheetState = sheetState;
    }

    @Override
    public final Object f(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        int index = ((Number) indexArg).intValue();
        G.p_2 composer = (G.p_2) composerArg;
        Song song = (Song) queue.get(index);
        PlayerUiState state = (PlayerUiState) playbackState.getValue();
        Long current = state.getCurrentId();
        boolean isCurrent = current != null && current == song.id;
        f3.a_2 onClick = new SongListAction(viewModel, tracks, tracks.indexOf(song), source, shuffleState, 1);
        f3.a_2 onLongClick = new StateSetterAction(song, sheetState, 0);
        O.a_2 trailing = O.f_2.b(794704474, new PlaylistSectionContent(song, 0), composer);
        // Masks 128 and 256 leave the duration (the trailing slot shows it) and the leading slot out.
        h0.c_2.v(index + 1, song.title, isCurrent, state.playing, onClick, song.album, onLongClick, null, null, trailing,
                composer, 0, 384);
        return kotlin.Unit.INSTANCE;
    }
}
