/*
 * Snapshot of a backup: a creation time plus stats and playlist lists, compared by value.
 */
package app.library;

import java.util.ArrayList;

public final class BackupData {
    public final long madeAt;
    public final ArrayList stats;
    public final ArrayList playlists;

    public BackupData(long j, ArrayList arrayList, ArrayList arrayList2) {
        this.madeAt = j;
        this.stats = arrayList;
        this.playlists = arrayList2;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof BackupData))
            return false;

        BackupData other = (BackupData) o;

        // Lists compare element by element in order, so the same entries in a different order are
        // not equal.
        return madeAt == other.madeAt &&
                stats.equals(other.stats) &&
                playlists.equals(other.playlists);
    }

    public final int hashCode() {
        // Folds madeAt, stats and playlists with multiplier 31, consistent with equals.
        return playlists.hashCode() + (stats.hashCode() + Long.hashCode(this.madeAt) * 31) * 31;
    }

    public final String toString() {
        return "BackupData(madeAt=" + this.madeAt + ", stats=" + this.stats + ", playlists=" + this.playlists + ")";
    }
}
