// Invented name for kotlin.collections.CollectionsKt members.
package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class Lists {
    private Lists() {}

    public static List drop(Iterable items, int n) { return S2.n_2.Y(items, n); }

    public static Object firstOrNull(List list) { return kotlin.collections.CollectionsKt.firstOrNull(list); }

    public static <T> ArrayList<T> plus(Collection<? extends T> items, Iterable<? extends T> elements) { return (ArrayList<T>) kotlin.collections.CollectionsKt.plus(items, elements); }

    public static ArrayList rows(Iterable items) { return S2.n_2.V(items); }

    public static <T> List<T> take(Iterable<? extends T> items, int n) { return (List<T>) kotlin.collections.CollectionsKt.take(items, n); }
}
