/*
 * Forwards the captured list and spacing to h0.c_2.h with the given composer. The integer argument
 * is only null-checked, and a fixed flag value from G.d_2.V(49) is passed instead.
 */
package app.music.ui;

import java.util.List;

public final class ItemListSpacer implements f3.e_2 {
    public final List $items;
    public final float $spacing;

    public ItemListSpacer(List list, float f, int i) {
        this.$items = list;
        this.$spacing = f;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        G.p_2 composer = (G.p_2) p1;
        ((Integer) p2).getClass();
        int changed = G.d_2.V(49);
        h0.c_2.h(this.$items, this.$spacing, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
