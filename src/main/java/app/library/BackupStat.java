/*
 * Immutable listening statistics for one song in a backup, keyed by file path rather than by a
 * numeric id: play count, last play time, like flag and like time. equals compares all five
 * fields. hashCode starts from the path hash times 31 and mixes in each later field in declaration
 * order.
 */
package app.library;

import g3.h_2;
import n.a_2;
import o.i_2;

public final class BackupStat {
    public final String path;
    public final int plays;
    public final long lastPlayed;
    public final boolean liked;
    /**
     * Kept separately from liked; the constructor does not require it to be 0 when liked is false.
     */
    public final long likedAt;

    public BackupStat(String path, int plays, long lastPlayed, boolean liked, long likedAt) {
        h_2.e("path", path);
        this.path = path;
        this.plays = plays;
        this.lastPlayed = lastPlayed;
        this.liked = liked;
        this.likedAt = likedAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof BackupStat)) {
                return false;
            }
            BackupStat stat = (BackupStat) other;
            if (!h_2.a(this.path, stat.path) || this.plays != stat.plays || this.lastPlayed != stat.lastPlayed || this.liked != stat.liked || this.likedAt != stat.likedAt) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int withPlays = i_2.a(this.plays, this.path.hashCode() * 31, 31);
        int withLiked = a_2.b(a_2.c(this.lastPlayed, withPlays, 31), 31, this.liked);
        // likedAt comes last, so its hash is added without a further multiply.
        return Long.hashCode(this.likedAt) + withLiked;
    }

    @Override
    public final String toString() {
        return "BackupStat(path=" + this.path + ", plays=" + this.plays + ", lastPlayed=" + this.lastPlayed + ", liked=" + this.liked + ", likedAt=" + this.likedAt + ")";
    }
}
