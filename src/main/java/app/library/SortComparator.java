/*
 * Comparator whose kind picks one of several orderings for playlist entries, folders, songs,
 * albums, artists, genres, lyric lines, scan roots and other elements. Text keys use
 * case-insensitive order, while numeric and boolean keys go through i3.a_2.r.
 */
package app.library;

import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Orders songs by their stored position within a playlist.
                return i3.a_2.r(((PlaylistSong) obj).position, ((PlaylistSong) obj2).position);
            case 1:
                return String.CASE_INSENSITIVE_ORDER.compare(((FolderState) obj).name, ((FolderState) obj2).name);
            case 2:
                return i3.a_2.r(((Song) obj).disc, ((Song) obj2).disc);
            case 3:
                return String.CASE_INSENSITIVE_ORDER.compare(((Album) obj).title, ((Album) obj2).title);
            case 4:
                return String.CASE_INSENSITIVE_ORDER.compare(((Song) obj).title, ((Song) obj2).title);
            case 5:
                return String.CASE_INSENSITIVE_ORDER.compare(((Song) obj).fileName, ((Song) obj2).fileName);
            case 6:
                return String.CASE_INSENSITIVE_ORDER.compare(((Song) obj).title, ((Song) obj2).title);
            case 7:
                return String.CASE_INSENSITIVE_ORDER.compare(((Album) obj).title, ((Album) obj2).title);
            case 8:
                return String.CASE_INSENSITIVE_ORDER.compare(((Artist) obj).name, ((Artist) obj2).name);
            case 9:
                return String.CASE_INSENSITIVE_ORDER.compare(((Genre) obj).name, ((Genre) obj2).name);
            case 10:
                // The second album is passed first, which reverses the order the other numeric
                // cases give, so later latestDateAdded values sort first.
                return i3.a_2.r(((Album) obj2).latestDateAdded(), ((Album) obj).latestDateAdded());
            case 11:
                // Orders lyric lines by their ms timestamp.
                return i3.a_2.r(((LyricLine) obj).ms, ((LyricLine) obj2).ms);
            case 12:
                ScanRoot other = (ScanRoot) obj2;
                o3.h_2 regex = NoiseFilter.noisePattern;
                // Compares the negated isNoise results with the second root first, so roots are
                // grouped by whether NoiseFilter flags them.
                return i3.a_2.r(!NoiseFilter.isNoise(other.root), !NoiseFilter.isNoise(((ScanRoot) obj).root));
            default:
                // Maps each element's j to 0 when it is zero and 1 otherwise, so all nonzero
                // values tie.
                return i3.a_2.r(((Number) ((R2.g_2) obj).j).intValue() == 0 ? 0 : 1, ((Number) ((R2.g_2) obj2).j).intValue() == 0 ? 0 : 1);
        }
    }
}
