// Invented name for kotlin.collections.CollectionsKt (h0 = plus(element), j0 = plus(elements), t0 = toMutableList).
package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

public final class CollectionsKt {
    private CollectionsKt() {}

    public static ArrayList h0(Collection items, Object element) { return S2.n_2.h0(items, element); }

    public static ArrayList j0(Collection items, Iterable elements) { return (ArrayList) kotlin.collections.CollectionsKt.plus(items, elements); }

    public static ArrayList t0(Collection items) { return S2.n_2.t0(items); }

    public static List sortedWith(Iterable items, Comparator comparator) { return S2.n_2.n0(items, comparator); }

    public static ArrayList plus(Collection items, Iterable elements) { return (ArrayList) kotlin.collections.CollectionsKt.plus(items, elements); }

    public static Object first(List list) { return S2.n_2.a0(list); }
}
