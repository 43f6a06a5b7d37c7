package app.music.ui;

import app.library.Artist;

/** The leading icon of a result row; kind 1: the artist's avatar, 40 dp with its initials in 15 sp. */
public final class ItemIconContent implements f3.e_2 {
    public final Object item;
    public final int kind;

    public ItemIconContent(Object item, int kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        G.p_2 c = (G.p_2) composer;
        if ((((Number) changed).intValue() & 3) == 2 && c.B()) {
            c.P();
        } else {
            k1.d_2.i(((Artist) this.item).name, 40, 15, c, 432);
        }
        return R2.n_2.a;
    }
}
