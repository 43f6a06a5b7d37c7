/*
 * Wraps time-stamped lyric lines as one kind of Lyrics, equal to another only when the line lists
 * are equal in order.
 */
package app.library;

import java.util.List;

public final class SyncedLyrics implements app.library.Lyrics {
    @org.jetbrains.annotations.NotNull()
    public final List lines;
    
    public SyncedLyrics(@org.jetbrains.annotations.NotNull()
    List lines) {
        super();
        this.lines = lines;
    }
    
    @java.lang.Override()
    public final boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SyncedLyrics)) {
            return false;
        }
        SyncedLyrics synced = (SyncedLyrics) other;
        if (!java.util.Objects.equals(lines, synced.lines)) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public final int hashCode() {
        return lines.hashCode();
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String toString() {
        return "Synced(lines=" + lines + ")";
    }
}
