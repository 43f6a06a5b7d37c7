/*
 * Captures the arguments of one AppUtils.DismissibleDialog call and makes that call when h runs
 * with a composer. It passes G.d_2.V(widthPx | 1) as the changed value and flags as the last
 * argument. The second argument of h is ignored.
 */
package app.music.ui;

import app.util.AppUtils;

public final class DelegatingContent implements f3.e_2 {
    public final boolean enabled;
    public final f3.a_2 action;
    public final S.o_2 sheet;
    public final O.a_2 menu;
    /**
     * Not handed to the dialog as a size; it only feeds the changed value, as widthPx | 1.
     */
    public final int widthPx;
    public final int flags;
    public final int kind;

    public DelegatingContent(boolean enabled, f3.a_2 action, S.o_2 sheet, O.a_2 menu, int widthPx, int flags, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.action = action;
        this.sheet = sheet;
        this.menu = menu;
        this.widthPx = widthPx;
        this.flags = flags;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        // Both branches make the same call, so the value of kind does not change what is drawn.
        switch (kind) {
            case 0: {
                G.p_2 composer = (G.p_2) composerArg;
                int changed = G.d_2.V(widthPx | 1);
                AppUtils.DismissibleDialog(enabled, action, sheet, menu, composer, changed, flags);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                G.p_2 composer = (G.p_2) composerArg;
                int changed = G.d_2.V(widthPx | 1);
                AppUtils.DismissibleDialog(enabled, action, sheet, menu, composer, changed, flags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
