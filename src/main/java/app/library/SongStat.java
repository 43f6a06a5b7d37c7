/*
 * Immutable listening record for one song, keyed by a numeric song id: play count, last play time,
 * like flag and like time. The one-argument constructor builds the empty state, with zero plays,
 * not liked and both times 0. equals compares all five fields.
 */
package app.library;

import n.a_2;
import o.i_2;

public final class SongStat {
    public final long songId;
    public final int plays;
    public final long lastPlayed;
    public final boolean liked;
    public final long likedAt;

    /**
     * Delegates to the full constructor. For example, new SongStat(7) equals new SongStat(7, 0,
     * 0L, false, 0L).
     */
    public SongStat(long songId) {
        this(songId, 0, 0L, false, 0L);
    }

    public SongStat(long songId, int plays, long lastPlayed, boolean liked, long likedAt) {
        this.songId = songId;
        this.plays = plays;
        this.lastPlayed = lastPlayed;
        this.liked = liked;
        this.likedAt = likedAt;
    }

    public final long getLastPlayed() {
        return this.lastPlayed;
    }

    public final boolean isLiked() {
        return this.liked;
    }

    public final int getPlays() {
        return this.plays;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof SongStat)) {
                return false;
            }
            SongStat stat = (SongStat) other;
            if (this.songId != stat.songId || this.plays != stat.plays || this.lastPlayed != stat.lastPlayed || this.liked != stat.liked || this.likedAt != stat.likedAt) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same field order and mixing as BackupStat.hashCode, except that songId's Long
        // hash replaces the path hash at the start.
        return Long.hashCode(this.likedAt) + a_2.b(a_2.c(this.lastPlayed, i_2.a(this.plays, Long.hashCode(this.songId) * 31, 31), 31), 31, this.liked);
    }

    @Override
    public final String toString() {
        return "SongStat(songId=" + this.songId + ", plays=" + this.plays + ", lastPlayed=" + this.lastPlayed + ", liked=" + this.liked + ", likedAt=" + this.likedAt + ")";
    }
}
