/*
 * Bundles parsed lyrics with the source they came from, the raw text they were parsed from and a
 * timing nudge in tenths of a second. It is a value type whose equality, hash and text form cover
 * all four fields.
 */
package app.library;

public final class LoadedLyrics {
    @org.jetbrains.annotations.NotNull()
    public final app.library.Lyrics lyrics;
    @org.jetbrains.annotations.NotNull()
    public final app.library.LyricsSource source;
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String raw;
    /**
     * A signed count of tenths; LrcParser.formatOffset turns such a count, for example 14, into
     * +1.4s, and -8 into −0.8s.
     */
    public final int nudgeTenths;
    
    public LoadedLyrics(@org.jetbrains.annotations.NotNull()
    app.library.Lyrics lyrics, @org.jetbrains.annotations.NotNull()
    app.library.LyricsSource source, @org.jetbrains.annotations.NotNull()
    java.lang.String raw, int nudgeTenths) {
        super();
        this.lyrics = lyrics;
        this.source = source;
        this.raw = raw;
        this.nudgeTenths = nudgeTenths;
    }
    
    @java.lang.Override()
    public final boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadedLyrics)) {
            return false;
        }
        LoadedLyrics loaded = (LoadedLyrics) other;
        if (!java.util.Objects.equals(lyrics, loaded.lyrics)) {
            return false;
        }
        // source is compared by identity, not with equals.
        if (source != loaded.source) {
            return false;
        }
        if (!java.util.Objects.equals(raw, loaded.raw)) {
            return false;
        }
        return nudgeTenths == loaded.nudgeTenths;
    }
    
    @java.lang.Override()
    public final int hashCode() {
        // Each field is folded into the running total times 31, in the same order equals compares
        // them, and nudgeTenths is added last without a further multiply.
        int result = lyrics.hashCode() * 31;
        int withSource = (source.hashCode() + result) * 31;
        int withRaw = B.c0_2.a(raw, withSource, 31);
        return Integer.hashCode(nudgeTenths) + withRaw;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String toString() {
        return "LoadedLyrics(lyrics=" + lyrics + ", source=" + source + ", raw=" + raw + ", nudgeTenths="
                + nudgeTenths + ")";
    }
}
