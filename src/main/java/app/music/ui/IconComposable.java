/*
 * Captures one icon call's arguments and replays them through ResultUtils.icon each time it is
 * invoked with a composer as the first argument.
 */
package app.music.ui;

import app.util.result.ResultUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconComposable implements Function2 {

    public final e0.f_2 icon;
    public final long tint;
    public final S.o_2 colors;
    public final float alpha;
    public final int flags;
    public final int changed;

    public IconComposable(e0.f_2 icon, long tint, S.o_2 colors, float alpha, int flags, int changed) {
        this.icon = icon;
        this.tint = tint;
        this.colors = colors;
        this.alpha = alpha;
        this.flags = flags;
        this.changed = changed;
    }

    public final Object invoke(Object o1, Object o2) {
        G.p_2 composer = (G.p_2) o1;
        // The lowest bit is forced on before G.d_2.V converts the flags, so flags 6 goes in as 7
        // and 7 stays 7; changed is passed through as stored.
        int changedFlags = G.d_2.V(flags | 1);
        ResultUtils.icon(icon, tint, colors, alpha, composer, changedFlags, changed);
        return Unit.INSTANCE;
    }
}
