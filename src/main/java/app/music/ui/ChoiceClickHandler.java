/*
 * Holds a mode, a flag and a target; modes 0 and 1 write the flag as a Boolean into the target
 * cast to G.b0_2.
 */
package app.music.ui;

/**
 * Zero-argument callback whose action depends on mode. Every branch returns kotlin.Unit.INSTANCE.
 */
public final class ChoiceClickHandler implements f3.a_2 {
    public final int mode;
    public final boolean value;
    public final Object target;

    public ChoiceClickHandler(int mode, Object target, boolean value) {
        this.mode = mode;
        this.value = value;
        this.target = target;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                ((G.b0_2) this.target).setValue(Boolean.valueOf(this.value));
                return kotlin.Unit.INSTANCE;
            case 1:
                ((G.b0_2) this.target).setValue(Boolean.valueOf(this.value));
                return kotlin.Unit.INSTANCE;
            default:
                // Any other mode, including negatives, treats the target as an f3.a_2 and invokes
                // it only when the flag is true.
                if (this.value) {
                    ((f3.a_2) this.target).a();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
