/*
 * Immutable value holding a song id and a time `at`, compared and hashed on both fields.
 */
package app.library;

public final class PlayEventRow {
    public final long songId;
    public final long at;

    public PlayEventRow(long songId, long at) {
        this.songId = songId;
        this.at = at;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PlayEventRow) {
                PlayEventRow playEventRow = (PlayEventRow) obj;
                if (this.songId == playEventRow.songId && this.at == playEventRow.at) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds a constant zero hash in with songId before adding at's hash.
        return Long.hashCode(this.at) + n.a_2.c(this.songId, Long.hashCode(0L) * 31, 31);
    }

    public final String toString() {
        // The row holds no id, so the text always shows id=0 whatever the source row was.
        return "PlayEvent(id=0, songId=" + this.songId + ", at=" + this.at + ")";
    }
}
