package app.music.ui;

import app.library.Artist;

/** The end of an artist's row (kind 0): the artist's avatar, 40 dp with its initials in 15 sp. */
public final class ArtistTrailingContent implements f3.e_2 {
    public final Artist artist;
    public final int kind;

    public ArtistTrailingContent(Artist artist, int kind) {
        this.artist = artist;
        this.kind = kind;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        G.p_2 c = (G.p_2) composer;
        if ((((Number) changed).intValue() & 3) == 2 && c.B()) {
            c.P();
        } else {
            k1.d_2.i(this.artist.name, 40, 15, c, 432);
        }
        return kotlin.Unit.INSTANCE;
    }
}
