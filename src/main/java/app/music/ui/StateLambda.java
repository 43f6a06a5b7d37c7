package app.music.ui;

/** Actions on one state holder (kind 16: the artwork pager's page count; kind 26: the rule editor's "+ Rule" opens the row of rules to add). */
public final class StateLambda implements f3.a_2 {
    public final int kind;
    public final G.b0_2 state;

    public StateLambda(int kind, G.b0_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 16:
                // The artwork pager's page count: the queue's length.
                return ((app.hq.sound.PlayerUiState) state.getValue()).ids.size();
            case 26:
                state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("StateLambda kind " + kind);
        }
    }
}
