/*
 * Holds a deferred call to one of two composable renderers, chosen by kind. Kind 0 sends a
 * ToastMsg to AppUtils.messageBanner, and kind 1 sends a String to k1.d_2.i. When h runs with a
 * composer, it passes on the stored payload, size and defaults, and it computes its own flags.
 */
package app.music.ui;

import app.util.AppUtils;
import viewmodel.ToastMsg;

public final class DeferredComposable implements f3.e_2 {
    public final int kind;
    public final Object payload;
    public final float size;
    public final int defaults;

    public DeferredComposable(ToastMsg message, float size, int changed, int defaults) {
        // Kind 0 marks the ToastMsg constructor, and h casts payload back to ToastMsg on that
        // path.
        this.kind = 0;
        this.payload = message;
        this.size = size;
        this.defaults = defaults;
    }

    public DeferredComposable(String text, float size, int defaults, int changed) {
        // Every kind other than 0 takes the default branch of h, which casts payload to String.
        this.kind = 1;
        this.payload = text;
        this.size = size;
        this.defaults = defaults;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        switch (this.kind) {
            case 0: {
                // The flags come from a fixed value on each call rather than from the changed
                // argument passed to h.
                int flags = G.d_2.V(7);
                AppUtils.messageBanner((ToastMsg) this.payload, this.size, (G.p_2) composer, flags, this.defaults);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                int flags = G.d_2.V(433);
                k1.d_2.i((String) this.payload, this.size, this.defaults, (G.p_2) composer, flags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
