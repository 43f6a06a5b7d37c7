// Invented name for kotlin.collections.CollectionsKt.getLastIndex.
package collections;

public final class ListUtils {
    private ListUtils() {}

    public static int lastIndex(java.util.List list) { return S2.o_2.N(list); }
}
