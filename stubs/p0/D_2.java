// Stand-in for the library class p0.D_2 as SongComparator's merged kind 6 reaches it: Q, a natural-order comparator.
package p0;

import java.util.Comparator;

public final class D_2 {
    private D_2() {}

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final Comparator Q = Comparator.nullsFirst(Comparator.naturalOrder());
}
