package app.music.ui;

import app.library.Artist;

/** The leading icon of a result row; kind 1: the artist's avatar, as the artist rows draw it (ArtistTrailingContent). */
public final class ItemIconContent implements f3.e_2 {
    public final Object item;
    public final int kind;

    public ItemIconContent(Object item, int kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        return new ArtistTrailingContent((Artist) this.item, this.kind).h(composer, changed);
    }
}
