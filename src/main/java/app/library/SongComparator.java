/*
 * One comparator class whose kind field picks among several orderings, most of which delegate to
 * the wrapped inner comparator and break ties with a field of their own. The inner object's
 * required type depends on the kind, so building one with a mismatched pair only fails with a
 * ClassCastException at compare time. Kinds 3 and 5 instead order songs by play counts looked up
 * in a map.
 */
package app.library;

import java.util.Comparator;
import java.util.Map;

public final class SongComparator implements Comparator {
    public final int kind;
    /**
     * Holds a SortComparator for kinds 0 and 2, a SongComparator for kinds 1 and 4 and the
     * default, a Map for kind 3, a G.b0_2 for kind 5, and a Comparator for kind 6.
     */
    public final Object inner;

    public SongComparator(int i, Object obj) {
        this.kind = i;
        this.inner = obj;
    }

    @Override // java.util.Comparator
    public int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                int compare = ((SortComparator) this.inner).compare(obj, obj2);
                // A tie on the inner order falls to the track numbers, with obj's track passed
                // first.
                return compare == 0 ? i3.a_2.r(Integer.valueOf(((Song) obj).track), Integer.valueOf(((Song) obj2).track)) : compare;
            }
            case 1: {
                int compare = ((SongComparator) this.inner).compare(obj, obj2);
                return compare == 0 ? String.CASE_INSENSITIVE_ORDER.compare(((Song) obj).title, ((Song) obj2).title) : compare;
            }
            case 2: {
                int compare = ((SortComparator) this.inner).compare(obj, obj2);
                // The counts are passed in reverse, obj2's first, unlike the track comparison in
                // kind 0.
                return compare == 0 ? i3.a_2.r(Integer.valueOf(((ScanRoot) obj2).count), Integer.valueOf(((ScanRoot) obj).count)) : compare;
            }
            case 3: {
                SongStat songStat = (SongStat) ((Map) this.inner).get(((Song) obj2).id);
                // A song with no SongStat entry counts as 0 plays; obj2's count is passed first,
                // so the argument order is reversed.
                Integer plays = songStat != null ? Integer.valueOf(songStat.plays) : 0;
                SongStat otherStat = (SongStat) ((Map) this.inner).get(((Song) obj).id);
                return i3.a_2.r(plays, otherStat != null ? Integer.valueOf(otherStat.plays) : 0);
            }
            case 4: {
                int compare = ((SongComparator) this.inner).compare(obj, obj2);
                return compare == 0 ? String.CASE_INSENSITIVE_ORDER.compare(((Song) obj).title, ((Song) obj2).title) : compare;
            }
            case 5: {
                // The map is fetched through getValue on every comparison, so a sort sees whatever
                // map that holder returns at that moment.
                SongStat songStat = (SongStat) ((Map) ((G.b0_2) this.inner).getValue()).get(((Song) obj2).id);
                Integer plays = songStat != null ? songStat.plays : 0;
                SongStat otherStat = (SongStat) ((Map) ((G.b0_2) this.inner).getValue()).get(((Song) obj).id);
                return i3.a_2.r(plays, otherStat != null ? otherStat.plays : 0);
            }
            case 6: {
                int compare = ((Comparator) this.inner).compare(obj, obj2);
                // Ties are broken by p0.D_2.Q over the c fields of the two w0.l_2 values.
                return compare == 0 ? p0.D_2.Q.compare(((w0.l_2) obj).c, ((w0.l_2) obj2).c) : compare;
            }
            default: {
                int compare = ((SongComparator) this.inner).compare(obj, obj2);
                // Every kind not listed above lands here and breaks ties on the g fields of
                // w0.l_2.
                return compare == 0 ? i3.a_2.r(Integer.valueOf(((w0.l_2) obj).g), Integer.valueOf(((w0.l_2) obj2).g)) : compare;
            }
        }
    }

    /**
     * Shortcut that fixes kind 6 around any Comparator.
     */
    public SongComparator(java.util.Comparator comparator) {
        this.kind = 6;
        this.inner = comparator;
    }
}
