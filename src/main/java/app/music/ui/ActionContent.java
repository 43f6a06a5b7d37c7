/*
 * Holds the arguments for one of three composable calls and makes that call when invoked with a
 * composer. Each constructor fixes kind to 0, 1 or 2 and stores its own mix of label, action,
 * target, size and flags. h then switches on kind, casts target back to the type that constructor
 * stored, and forwards everything. The changed value comes from G.d_2.V applied to one stored int
 * with bit 0 set. The second argument of h is never read.
 */
package app.music.ui;

import app.album.AlbumUiKt;
import app.util.AppUtils;

public final class ActionContent implements f3.e_2 {
    // selects which composable this lambda forwards to
    public final int kind;
    /**
     * Typed as Object because what it holds depends on kind: an f3.f_2 for kind 0, an e0.f_2 for
     * kind 1, an S.o_2 for kind 2. The cast in h must match the constructor that set it.
     */
    public final Object target;
    public final f3.a_2 action;
    public final int modifierFlags;
    public final int size;
    public final String label;

    public ActionContent(
            String label,
            f3.a_2 action,
            f3.f_2 content,
            int size,
            int modifierFlags
    ) {
        kind = 0;
        this.label = label;
        this.action = action;
        target = content;
        this.size = size;
        this.modifierFlags = modifierFlags;
    }

    public ActionContent(
            e0.f_2 icon,
            String label,
            int size,
            f3.a_2 action,
            int modifierFlags
    ) {
        kind = 1;
        target = icon;
        this.label = label;
        this.size = size;
        this.action = action;
        this.modifierFlags = modifierFlags;
    }

    public ActionContent(
            String label,
            S.o_2 modifier,
            f3.a_2 action,
            int size,
            int modifierFlags
    ) {
        kind = 2;
        this.label = label;
        target = modifier;
        this.action = action;
        this.size = size;
        this.modifierFlags = modifierFlags;
    }

    @Override
    public final Object h(
            Object composerArg,
            Object changedArg
    ) {
        switch (kind) {
            case 0: {
                G.p_2 composer = (G.p_2) composerArg;
                int changed = G.d_2.V(size | 1);
                AlbumUiKt.showBackButton(label, action, (f3.f_2) target, composer, changed, modifierFlags);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                G.p_2 composer = (G.p_2) composerArg;
                // Unlike kinds 0 and 2, this kind builds the changed value from modifierFlags and
                // passes size as an ordinary argument.
                int changed = G.d_2.V(modifierFlags | 1);
                AppUtils.IconButton((e0.f_2) target, label, size, action, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                G.p_2 composer = (G.p_2) composerArg;
                int changed = G.d_2.V(size | 1);
                android.support.v4.media.session.b_2.w(label, (S.o_2) target, action, composer, changed, modifierFlags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
