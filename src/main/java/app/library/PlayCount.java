/*
 * Immutable pair of a song id and a count n, with equality and hashing over both fields.
 */
package app.library;

public final class PlayCount {
    public final long songId;
    public final int n;

    /**
     * The count comes first and the song id second, the reverse of the field order, so callers
     * must pass n before songId.
     */
    public PlayCount(int n, long songId) {
        this.songId = songId;
        this.n = n;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayCount)) {
            return false;
        }
        PlayCount playCount = (PlayCount) obj;
        if (this.songId != playCount.songId) {
            return false;
        }
        return this.n == playCount.n;
    }

    public final int hashCode() {
        return Integer.hashCode(this.n) + (Long.hashCode(this.songId) * 31);
    }

    public final String toString() {
        return "PlayCount(songId=" + this.songId + ", n=" + this.n + ")";
    }
}
