/*
 * Records one song id at one queue position as a small value type compared and hashed on both
 * fields.
 */
package app.library;

/** A queue slot: which song sits at which position. */
public final class QueueItem {
    public final int position;
    public final long songId;
    
    public QueueItem(int position, long songId) {
        super();
        this.position = position;
        this.songId = songId;
    }
    
    @java.lang.Override()
    public final boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QueueItem)) {
            return false;
        }
        QueueItem item = (QueueItem) other;
        if (position != item.position) {
            return false;
        }
        // The same song at positions 2 and 5 gives two unequal items, because both fields must
        // match.
        return songId == item.songId;
    }
    
    @java.lang.Override()
    public final int hashCode() {
        // The position hash times 31 plus the song id hash; at position 0 the id alone sets the
        // hash.
        int result = Integer.hashCode(position) * 31;
        return Long.hashCode(songId) + result;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String toString() {
        return "QueueItem(position=" + position + ", songId=" + songId + ")";
    }
}
