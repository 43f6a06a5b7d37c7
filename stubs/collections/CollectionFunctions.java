// Invented name for kotlin.collections.CollectionsKt's take and toSet.
package collections;

import java.util.List;
import java.util.Set;

public final class CollectionFunctions {
    private CollectionFunctions() {}

    public static List take(Iterable items, int n) { return kotlin.collections.CollectionsKt.take(items, n); }

    public static Set toSet(Iterable items) { return S2.n_2.v0(items); }
}
