package app.music.ui;

/** Kind 5: the artwork pager's page key (PlaylistLambda kind 2): the id of the song at that page's play-order position, else the page. */
public final class StateKeyLambda implements f3.c_2 {
    public final int kind;
    public final G.b0_2 state;

    public StateKeyLambda(int kind, G.b0_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object b(Object page) {
        app.hq.sound.PlayerUiState queue = (app.hq.sound.PlayerUiState) state.getValue();
        Object position = S2.n_2.c0(((Number) page).intValue(), queue.order);
        Object id = position == null ? null : S2.n_2.c0(((Number) position).intValue(), queue.ids);
        return id != null ? id : page;
    }
}
