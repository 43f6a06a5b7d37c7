/*
 * Pairs a time in milliseconds with the text shown at that time, as a value type compared and
 * hashed on both fields.
 */
package app.library;

public final class LyricLine {
    /**
     * Milliseconds from track start after the file's offset is applied. LrcParser clamps it at
     * zero, so the lines it parses are never negative.
     */
    public final long ms;
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String text;
    
    public LyricLine(long ms, @org.jetbrains.annotations.NotNull()
    java.lang.String text) {
        super();
        this.ms = ms;
        this.text = text;
    }
    
    @java.lang.Override()
    public final boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LyricLine)) {
            return false;
        }
        LyricLine line = (LyricLine) other;
        if (ms != line.ms) {
            return false;
        }
        if (!java.util.Objects.equals(text, line.text)) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public final int hashCode() {
        // The time hash times 31 plus the text hash, covering the two fields equals compares.
        int result = Long.hashCode(ms) * 31;
        return text.hashCode() + result;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String toString() {
        return "LyricLine(ms=" + ms + ", text=" + text + ")";
    }
}
