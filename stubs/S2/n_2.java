// Facade for kotlin.collections.CollectionsKt (___CollectionsKt part) under its optimized name; permuted arguments swapped back.
package S2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class n_2 {
    private n_2() {}

    /** Rows of the grid the callers lay out: chunked(list, 2). */
    public static final int ROW_SIZE = 2;

    public static ArrayList V(Iterable items) { return new ArrayList(CollectionsKt.chunked(items, ROW_SIZE)); }

    public static List X(Iterable items) { return CollectionsKt.distinct(items); }

    public static List Y(Iterable items, int n) { return CollectionsKt.drop(items, n); }

    public static Object a0(List list) { return CollectionsKt.first(list); }

    public static Object c0(int index, List list) { return CollectionsKt.getOrNull(list, index); }

    /** joinToString(items, separator) with the defaults (prefix, postfix, truncated/transform) passed as null. */
    public static String f0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        // mask is ignored, so a null separator goes to joinToString as is rather than becoming
        // joinToString's default ", ". Only prefix and postfix get their empty defaults.
        return CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...", transform);
    }

    public static Object g0(List list) { return CollectionsKt.last(list); }

    public static ArrayList h0(Collection items, Object element) { return (ArrayList) CollectionsKt.plus(items, element); }

    public static Object k0(List list) { return CollectionsKt.single(list); }

    public static Object l0(List list) { return CollectionsKt.singleOrNull(list); }

    public static List n0(Iterable items, Comparator comparator) { return CollectionsKt.sortedWith(items, comparator); }

    public static List o0(List list, int n) { return CollectionsKt.takeLast(list, n); }

    public static byte[] p0(Collection bytes) { return CollectionsKt.toByteArray(bytes); }

    public static ArrayList t0(Collection items) { return new ArrayList(items); }

    public static Set v0(Iterable items) { return CollectionsKt.toSet(items); }
}
