/*
 * Wraps one Album as a CriterionSource with value semantics: equals passes both albums to g3.h_2.a
 * after an identity and type check, hashCode reuses the album's hash, and toString prints
 * OfAlbum(album=...).
 */
package app.library;

public final class AlbumCriterion implements CriterionSource {

    public final Album album;

    public AlbumCriterion(Album album) {
        this.album = album;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlbumCriterion)) {
            return false;
        }
        AlbumCriterion albumCriterion = (AlbumCriterion) obj;
        return g3.h_2.a(this.album, albumCriterion.album);
    }

    @Override
    public final int hashCode() {
        return this.album.hashCode();
    }

    @Override
    public final String toString() {
        return "OfAlbum(album=" + this.album + ")";
    }
}
