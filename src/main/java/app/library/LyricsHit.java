/*
 * Carries one record from the lyrics server: the track's duration in seconds, optional synced and
 * plain text, and an instrumental flag, with value equality over all four. LrcLibLookup builds a
 * list of these from search replies. It matches them on durationSec and checks the instrumental
 * flag when no best match is found.
 */
package app.library;

/** What the server holds: time-stamped text, a plain fallback, or nothing. */
public final class LyricsHit {
    public final int durationSec;
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String synced;
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String plain;
    public final boolean instrumental;
    
    /**
     * The constructor takes synced first and the duration second, unlike the field order, so
     * positional calls must follow this signature.
     */
    public LyricsHit(@org.jetbrains.annotations.Nullable()
    java.lang.String synced, int durationSec, @org.jetbrains.annotations.Nullable()
    java.lang.String plain, boolean instrumental) {
        super();
        this.durationSec = durationSec;
        this.synced = synced;
        this.plain = plain;
        this.instrumental = instrumental;
    }
    
    @java.lang.Override()
    public final boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LyricsHit)) {
            return false;
        }
        LyricsHit hit = (LyricsHit) other;
        if (durationSec != hit.durationSec) {
            return false;
        }
        if (!java.util.Objects.equals(synced, hit.synced)) {
            return false;
        }
        if (!java.util.Objects.equals(plain, hit.plain)) {
            return false;
        }
        return instrumental == hit.instrumental;
    }
    
    @java.lang.Override()
    public final int hashCode() {
        int result = Integer.hashCode(durationSec) * 31;
        // Null text fields add 0, so a hit with neither synced nor plain text hashes from its
        // duration and flag alone.
        int withSynced = (result + (synced == null ? 0 : synced.hashCode())) * 31;
        int withPlain = (withSynced + (plain != null ? plain.hashCode() : 0)) * 31;
        return Boolean.hashCode(instrumental) + withPlain;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String toString() {
        return "LyricsHit(durationSec=" + durationSec + ", synced=" + synced + ", plain=" + plain
                + ", instrumental=" + instrumental + ")";
    }
}
