package library;

import java.util.Comparator;
import java.util.Map;

/**
 * The merged comparators of PlaylistLoader's smart-playlist order (the int picks the body).
 * Kind 3 (captures the stats by song id): most plays first; a song without stats has 0 plays.
 * Kind 4 (captures the kind-3 comparator): that order, then the title, case aside
 * (String.CASE_INSENSITIVE_ORDER, which PlaylistLoader initialises just before).
 */
public final class ByKind implements Comparator {
    public final int kind;
    public final Object captured;

    public ByKind(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final int compare(Object first, Object second) {
        app.library.Song a = (app.library.Song) first;
        app.library.Song b = (app.library.Song) second;
        switch (kind) {
            case 3:
                return Integer.compare(plays(b), plays(a));
            case 4:
                int byStats = ((Comparator) captured).compare(a, b);
                return byStats != 0 ? byStats : String.CASE_INSENSITIVE_ORDER.compare(a.title, b.title);
            default:
                throw new IllegalStateException("ByKind kind " + kind);
        }
    }

    private int plays(app.library.Song song) {
        app.library.SongStat stat = (app.library.SongStat) ((Map) captured).get(song.id);
        return stat != null ? stat.plays : 0;
    }
}
