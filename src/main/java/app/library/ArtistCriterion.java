/*
 * Wraps one Artist as a CriterionSource with value semantics: equals passes both artists to
 * g3.h_2.a after an identity and type check, hashCode reuses the artist's hash, and toString
 * prints OfArtist(artist=...).
 */
package app.library;

public final class ArtistCriterion implements CriterionSource {

    public final Artist artist;

    public ArtistCriterion(Artist artist) {
        this.artist = artist;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArtistCriterion)) {
            return false;
        }
        ArtistCriterion artistCriterion = (ArtistCriterion) obj;
        return g3.h_2.a(this.artist, artistCriterion.artist);
    }

    @Override
    public final int hashCode() {
        return this.artist.hashCode();
    }

    @Override
    public final String toString() {
        return "OfArtist(artist=" + this.artist + ")";
    }
}
