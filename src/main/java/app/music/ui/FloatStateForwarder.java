/*
 * Zero-argument action that reads the float from the captured state and passes it, boxed, to the
 * callback; both type branches do the same thing.
 */
package app.music.ui;

public final class FloatStateForwarder implements f3.a_2 {
    /**
     * Any value gives the same result.
     */
    public final int type;
    public final f3.c_2 callback;
    public final G.e0_2 state;

    public FloatStateForwarder(f3.c_2 callback, G.e0_2 state, int type) {
        this.type = type;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object a() {
        switch (this.type) {
            case 0:
                this.callback.b(Float.valueOf(this.state.h()));
                return kotlin.Unit.INSTANCE;
            default:
                this.callback.b(Float.valueOf(this.state.h()));
                return kotlin.Unit.INSTANCE;
        }
    }
}
