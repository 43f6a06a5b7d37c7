// Invented name for kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10).
package collections;

public final class CollectionSizes {
    private CollectionSizes() {}

    public static int capacityFor(Iterable items) { return S2.p_2.S(items); }

    public static int collectionSizeOrDefault(Iterable items) { return S2.p_2.S(items); }

    public static int sizeOrDefault(Iterable items) { return S2.p_2.S(items); }
}
