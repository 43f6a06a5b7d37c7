// Invented name for kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10).
package collections;

public final class Iterables {
    private Iterables() {}

    public static int sizeOrDefault(Iterable items) { return S2.p_2.S(items); }
}
