// Facade for kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10) under its optimized name.
package S2;

public final class p_2 {
    private p_2() {}

    public static int S(Iterable items) { return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10); }
}
