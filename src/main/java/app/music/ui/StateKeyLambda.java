package app.music.ui;

/** Kind 5: the artwork pager's page key (PlaylistLambda kind 2): the id of the queue's song on that page, else the page. */
public final class StateKeyLambda implements f3.c_2 {
    public final int kind;
    public final G.b0_2 state;

    public StateKeyLambda(int kind, G.b0_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object b(Object page) {
        int index = ((Number) page).intValue();
        java.util.List ids = ((app.hq.sound.PlayerUiState) state.getValue()).ids;
        return index >= 0 && index < ids.size() ? ids.get(index) : page;
    }
}
