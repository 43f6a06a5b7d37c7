/*
 * Updates one captured state holder, with the operation chosen by kind. Kind 0 writes false and
 * kinds 1 and 2 call a helper with true and false; any other kind writes true.
 */
package app.music.ui;

/** Small actions that set one state holder, chosen by [kind]. */
public final class StateSetter implements functions.NoArgCallback {
    public final runtime.MutableValueHolder state;

    public final int kind;

    public StateSetter(int kind, runtime.MutableValueHolder state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Boolean enable_ = Boolean.FALSE;
                this.state.setValue(enable_);
                return kotlin.Unit.INSTANCE;
            case 1:
                android.support.v4.media.session.b_2.G(this.state, true);
                return kotlin.Unit.INSTANCE;
            case 2:
                android.support.v4.media.session.b_2.G(this.state, false);
                return kotlin.Unit.INSTANCE;
            // Every kind above 2 ends here and writes true.
            default:
                Boolean enable_1 = Boolean.TRUE;
                this.state.setValue(enable_1);
                return kotlin.Unit.INSTANCE;
        }
    }
}
