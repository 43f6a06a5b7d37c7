package app.music.ui;

/** Actions on one state holder: kind 5 flips a shown-more flag (the artist's "ALL n SONGS" / "SHOW FEWER"), kind 24 opens (true). */
public final class StateLambdas implements f3.a_2 {
    public final int kind;
    public final G.b0_2 state;

    public StateLambdas(int kind, G.b0_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 5:
                state.setValue(!((Boolean) state.getValue()));
                return kotlin.Unit.INSTANCE;
            case 24:
                state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("StateLambdas kind " + kind);
        }
    }
}
