/*
 * On each call to b(), copies the current value of firstVisibleItem into indexState, zeroes
 * offsetState, then calls a(0) on the owner. The owner must be an f0.b_2 at runtime, or the cast
 * throws ClassCastException.
 */
package app.music.ui;

public final class ScrollResetEffect implements f3.c_2 {
    public final f0.a_2 owner;
    public final G.b0_2 firstVisibleItem;
    public final G.f0_2 indexState;
    public final G.e0_2 offsetState;

    public ScrollResetEffect(f0.a_2 a_2Var, G.b0_2 holder, G.f0_2 navigator, G.e0_2 sizeState) {
        this.owner = a_2Var;
        this.firstVisibleItem = holder;
        this.indexState = navigator;
        this.offsetState = sizeState;
    }

    @Override
    public final Object b(Object obj) {
        long j4 = ((Y.c_2) obj).a_3;
        int iIntValue = ((Number) this.firstVisibleItem.getValue()).intValue();
        this.indexState.i(iIntValue);
        this.offsetState.i(0.0f);
        ((f0.b_2) this.owner).a(0);
        return kotlin.Unit.INSTANCE;
    }
}
