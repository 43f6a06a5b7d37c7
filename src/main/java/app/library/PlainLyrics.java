/*
 * Wraps untimed lyric lines as one kind of Lyrics. LrcParser produces it when a text has non-tag
 * lines but no timestamps.
 */
package app.library;

import java.util.ArrayList;

public final class PlainLyrics implements app.library.Lyrics {
    @org.jetbrains.annotations.NotNull()
    public final ArrayList lines;
    
    public PlainLyrics(@org.jetbrains.annotations.NotNull()
    ArrayList lines) {
        super();
        this.lines = lines;
    }
    
    @java.lang.Override()
    public final boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        // Equal only to another PlainLyrics whose lines are equal in the same order.
        if (this != other) {
            if (other instanceof PlainLyrics) {
                PlainLyrics plain = (PlainLyrics) other;
                if (lines.equals(plain.lines)) {
                    return true;
                }
            }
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
        return "Plain(lines=" + lines + ")";
    }
}
