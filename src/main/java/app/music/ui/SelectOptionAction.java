/*
 * Zero-argument callback that writes a fixed int to selector through i() and returns Unit. Option
 * 0 or 2 writes 0, option 1 writes 1, and any other option writes 3.
 */
package app.music.ui;

public final class SelectOptionAction implements f3.a_2 {
    public final int option;
    public final G.f0_2 selector;

    public SelectOptionAction(G.f0_2 selector, int option) {
        this.option = option;
        this.selector = selector;
    }

    @Override
    public final Object a() {
        switch (this.option) {
            case 0: {
                this.selector.i(0);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                this.selector.i(1);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                this.selector.i(0);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                this.selector.i(3);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
