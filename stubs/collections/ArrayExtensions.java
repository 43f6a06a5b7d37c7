// Invented name for kotlin.collections.ArraysKt.toSet (setOf of an array).
package collections;

public final class ArrayExtensions {
    private ArrayExtensions() {}

    public static java.util.Set toSet(Object[] items) { return S2.l_2.K0(items); }
}
