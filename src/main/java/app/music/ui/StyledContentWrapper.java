/*
 * Composable wrapper that repeats a call to k1.d_2.e with the stored song, width, modifier,
 * enabled and selected values plus its two flag words.
 */
package app.music.ui;

import app.library.Song;

public final class StyledContentWrapper implements f3.e_2 {
    public final Song item;
    public final float width;
    public final S.o_2 modifier;
    public final boolean enabled;
    public final boolean selected;
    public final int changedFlags;
    public final int defaultFlags;

    public StyledContentWrapper(Song item, float width, S.o_2 modifier, boolean enabled, boolean selected, int changedFlags, int defaultFlags) {
        this.item = item;
        this.width = width;
        this.modifier = modifier;
        this.enabled = enabled;
        this.selected = selected;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        G.p_2 composer = (G.p_2) composerArg;
        ((Integer) changedArg).getClass();
        // changedFlags gets bit 1 set and goes through G.d_2.V, while defaultFlags is passed as
        // is; changedArg is only cast.
        int updatedFlags = G.d_2.V(this.changedFlags | 1);
        boolean isSelected = this.selected;
        int defaults = this.defaultFlags;
        k1.d_2.e(this.item, this.width, this.modifier, this.enabled, isSelected, composer, updatedFlags, defaults);
        return kotlin.Unit.INSTANCE;
    }
}
