/*
 * Reports the counts from a restore as four integers: playlists, songs matched, songs missing and
 * stats matched. Equality, hash and a text form cover all four.
 */
package app.library;

public final class RestoreSummary {
    /**
     * The counts are stored as given; nothing here checks their sign or whether matched and
     * missing agree with any total.
     */
    public final int playlists;
    public final int songsMatched;
    public final int songsMissing;
    public final int statsMatched;
    
    public RestoreSummary(int playlists, int songsMatched, int songsMissing, int statsMatched) {
        super();
        this.playlists = playlists;
        this.songsMatched = songsMatched;
        this.songsMissing = songsMissing;
        this.statsMatched = statsMatched;
    }
    
    @java.lang.Override()
    public final boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RestoreSummary)) {
            return false;
        }
        RestoreSummary summary = (RestoreSummary) other;
        if (playlists != summary.playlists) {
            return false;
        }
        if (songsMatched != summary.songsMatched) {
            return false;
        }
        if (songsMissing != summary.songsMissing) {
            return false;
        }
        return statsMatched == summary.statsMatched;
    }
    
    @java.lang.Override()
    public final int hashCode() {
        // The hash folds the four counts in declaration order, starting from playlists times 31
        // and adding statsMatched last.
        int result = Integer.hashCode(playlists) * 31;
        int withMatched = o.i_2.a(songsMatched, result, 31);
        int withMissing = o.i_2.a(songsMissing, withMatched, 31);
        return Integer.hashCode(statsMatched) + withMissing;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String toString() {
        // The text form lists the fields in the same order, e.g. RestoreSummary(playlists=2,
        // songsMatched=40, songsMissing=3, statsMatched=35).
        return "RestoreSummary(playlists=" + playlists + ", songsMatched=" + songsMatched + ", songsMissing="
                + songsMissing + ", statsMatched=" + statsMatched + ")";
    }
}
