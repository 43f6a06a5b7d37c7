/*
 * Each call updates, or in one case reads, the single captured holder, with the operation chosen
 * by kind. Kinds 0, 3, 5 and 26 flip a Boolean, and kinds 1, 4 and 20 write null. Kinds 2, 8–11,
 * 15, 19, 23–25 and 27 write true. Kinds 6, 7, 12–14, 17, 18, 21, 22 and 28 write false, as does
 * any kind not listed. Kind 16 writes nothing and returns the size of the player state's order
 * list as an Integer; every other kind returns Unit.
 */
package app.music.ui;

/**
 * Small actions on one state holder, chosen by [kind]: flip a Boolean, set it to true, false
 * or null, or (kind 16) return the size of the queue order.
 */
public final class ToggleStateAction implements functions.NoArgCallback {
    /**
     * For kind 16 it must hold a PlayerUiState; for the flipping kinds it must hold a non-null
     * Boolean.
     */
    public final runtime.MutableValueHolder state;

    public final int kind;

    public ToggleStateAction(int kind, runtime.MutableValueHolder state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Flipping reads and writes the holder; a null or non-Boolean value throws before
                // anything is written.
                runtime.MutableValueHolder state_ = this.state;
                state_.setValue(!((Boolean) state_.getValue()).booleanValue());
                return kotlin.Unit.INSTANCE;
            case 1:
                // Writing null is only valid for holders that accept null.
                this.state.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 2:
                // True-writing kinds: 2, 8, 9, 10, 11, 15, 19, 23, 24, 25 and 27.
                Boolean newValue_ = Boolean.TRUE;
                this.state.setValue(newValue_);
                return kotlin.Unit.INSTANCE;
            case 3:
                runtime.MutableValueHolder state_1 = this.state;
                state_1.setValue(!((Boolean) state_1.getValue()).booleanValue());
                return kotlin.Unit.INSTANCE;
            case 4:
                this.state.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 5:
                runtime.MutableValueHolder state_2 = this.state;
                state_2.setValue(!((Boolean) state_2.getValue()).booleanValue());
                return kotlin.Unit.INSTANCE;
            case 6:
                // False-writing kinds: 6, 7, 12, 13, 14, 17, 18, 21, 22, 28 and the default.
                Boolean newValue_1 = Boolean.FALSE;
                this.state.setValue(newValue_1);
                return kotlin.Unit.INSTANCE;
            case 7:
                Boolean newValue_2 = Boolean.FALSE;
                this.state.setValue(newValue_2);
                return kotlin.Unit.INSTANCE;
            case 8:
                Boolean newValue_3 = Boolean.TRUE;
                this.state.setValue(newValue_3);
                return kotlin.Unit.INSTANCE;
            case 9:
                Boolean newValue_4 = Boolean.TRUE;
                this.state.setValue(newValue_4);
                return kotlin.Unit.INSTANCE;
            case 10:
                Boolean newValue_5 = Boolean.TRUE;
                this.state.setValue(newValue_5);
                return kotlin.Unit.INSTANCE;
            case 11:
                Boolean newValue_6 = Boolean.TRUE;
                this.state.setValue(newValue_6);
                return kotlin.Unit.INSTANCE;
            case 12:
                Boolean newValue_7 = Boolean.FALSE;
                this.state.setValue(newValue_7);
                return kotlin.Unit.INSTANCE;
            case 13:
                Boolean newValue_8 = Boolean.FALSE;
                this.state.setValue(newValue_8);
                return kotlin.Unit.INSTANCE;
            case 14:
                Boolean newValue_9 = Boolean.FALSE;
                this.state.setValue(newValue_9);
                return kotlin.Unit.INSTANCE;
            case 15:
                Boolean newValue_10 = Boolean.TRUE;
                this.state.setValue(newValue_10);
                return kotlin.Unit.INSTANCE;
            case 16:
                // The only branch that leaves the holder untouched.
                java.util.List queue_ = ((app.hq.sound.PlayerUiState) this.state.getValue()).order;
                // Returns a boxed Integer rather than Unit, so the caller must expect a number for
                // this kind; an order of five songs returns 5.
                return (int) queue_.size();
            case 17:
                Boolean newValue_11 = Boolean.FALSE;
                this.state.setValue(newValue_11);
                return kotlin.Unit.INSTANCE;
            case 18:
                Boolean newValue_12 = Boolean.FALSE;
                this.state.setValue(newValue_12);
                return kotlin.Unit.INSTANCE;
            case 19:
                Boolean newValue_13 = Boolean.TRUE;
                this.state.setValue(newValue_13);
                return kotlin.Unit.INSTANCE;
            case 20:
                this.state.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 21:
                Boolean newValue_14 = Boolean.FALSE;
                this.state.setValue(newValue_14);
                return kotlin.Unit.INSTANCE;
            case 22:
                Boolean newValue_15 = Boolean.FALSE;
                this.state.setValue(newValue_15);
                return kotlin.Unit.INSTANCE;
            case 23:
                Boolean newValue_16 = Boolean.TRUE;
                this.state.setValue(newValue_16);
                return kotlin.Unit.INSTANCE;
            case 24:
                Boolean newValue_17 = Boolean.TRUE;
                this.state.setValue(newValue_17);
                return kotlin.Unit.INSTANCE;
            case 25:
                Boolean newValue_18 = Boolean.TRUE;
                this.state.setValue(newValue_18);
                return kotlin.Unit.INSTANCE;
            case 26:
                // Flips like kinds 0, 3 and 5.
                runtime.MutableValueHolder state_3 = this.state;
                state_3.setValue(!((Boolean) state_3.getValue()).booleanValue());
                return kotlin.Unit.INSTANCE;
            case 27:
                Boolean newValue_19 = Boolean.TRUE;
                this.state.setValue(newValue_19);
                return kotlin.Unit.INSTANCE;
            case 28:
                Boolean newValue_20 = Boolean.FALSE;
                this.state.setValue(newValue_20);
                return kotlin.Unit.INSTANCE;
            // Any kind above 28, or below 0, ends here and writes false.
            default:
                Boolean newValue_21 = Boolean.FALSE;
                this.state.setValue(newValue_21);
                return kotlin.Unit.INSTANCE;
        }
    }
}
