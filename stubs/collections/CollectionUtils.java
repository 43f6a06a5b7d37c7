// Invented name for kotlin.collections.CollectionsKt members; getOrNull keeps the optimizer's (index, list) order.
package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

public final class CollectionUtils {
    private CollectionUtils() {}

    public static int collectionSizeOrDefault(Iterable items) { return S2.p_2.S(items); }

    public static List drop(Iterable items, int n) { return S2.n_2.Y(items, n); }

    public static Object firstOrNull(List list) { return kotlin.collections.CollectionsKt.firstOrNull(list); }

    public static Object getOrNull(int index, List list) { return S2.n_2.c0(index, list); }

    public static ArrayList rows(Iterable items) { return S2.n_2.V(items); }

    public static List sortedWith(Iterable items, Comparator comparator) { return S2.n_2.n0(items, comparator); }

    public static byte[] toByteArray(Collection bytes) { return S2.n_2.p0(bytes); }
}
