// Invented name for kotlin.collections.ArraysKt.asList (listOf of an array).
package app.collections;

public final class Collections2 {
    private Collections2() {}

    public static java.util.List listOf(Object[] items) { return S2.l_2.x0(items); }
}
