// Invented name for kotlin.collections.ArraysKt members; take keeps the optimizer's (n, array) order.
package collections;

import java.util.List;

public final class ArrayUtils {
    private ArrayUtils() {}

    public static List asList(Object[] items) { return S2.l_2.x0(items); }

    public static List take(int n, byte[] bytes) { return S2.l_2.I0(n, bytes); }
}
