// Invented name for kotlin.collections.ArraysKt.asList (listOf of an array).
package collections;

public final class ListFactory {
    private ListFactory() {}

    public static java.util.List listOf(Object[] items) { return S2.l_2.x0(items); }
}
