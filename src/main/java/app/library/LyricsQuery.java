/*
 * Value object describing one lyrics search: a title, an optional artist and a duration in
 * seconds.
 */
package app.library;

public final class LyricsQuery {
    public final String title;
    public final String artist;
    public final int durationSec;

    /**
     * Parameters come in the order title, duration, artist; only title goes through the check, and
     * artist may be null.
     */
    public LyricsQuery(String str, int i, String str2) {
        g3.h_2.e("title", str);
        this.title = str;
        this.artist = str2;
        this.durationSec = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LyricsQuery)) {
            return false;
        }
        LyricsQuery lyricsQuery = (LyricsQuery) obj;
        return g3.h_2.a(this.title, lyricsQuery.title) && g3.h_2.a(this.artist, lyricsQuery.artist) && this.durationSec == lyricsQuery.durationSec;
    }

    public final int hashCode() {
        int hashCode = this.title.hashCode() * 31;
        String str = this.artist;
        // A null artist hashes as 0, which keeps hashCode consistent with equals for queries
        // without an artist.
        return Integer.hashCode(this.durationSec) + ((hashCode + (str == null ? 0 : str.hashCode())) * 31);
    }

    public final String toString() {
        return "LyricsQuery(title=" + this.title + ", artist=" + this.artist + ", durationSec=" + this.durationSec + ")";
    }
}
