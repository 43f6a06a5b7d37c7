// Invented name for kotlin.collections.CollectionsKt members; getOrNull keeps the optimizer's (index, list) order.
package collections;

import java.util.List;

public final class ListExtensions {
    private ListExtensions() {}

    public static Object firstOrNull(List list) { return kotlin.collections.CollectionsKt.firstOrNull(list); }

    public static Object getOrNull(int index, List list) { return S2.n_2.c0(index, list); }

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return S2.n_2.f0(items, separator, prefix, postfix, transform, mask);
    }
}
