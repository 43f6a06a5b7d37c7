package app.music.ui;

import java.util.ArrayList;
import viewmodel.MainViewModel;

/** A row of "Most played · this month": plays the ranking (song, plays pairs) from that row (PlayerAction kind 1). */
public final class PlayAtIndexAction implements f3.a_2 {
    public final MainViewModel viewModel;
    public final ArrayList ranking;
    public final int index;

    public PlayAtIndexAction(MainViewModel viewModel, ArrayList ranking, int index) {
        this.viewModel = viewModel;
        this.ranking = ranking;
        this.index = index;
    }

    @Override
    public final Object a() {
        return new PlayerAction(viewModel, ranking, index).invoke();
    }
}
