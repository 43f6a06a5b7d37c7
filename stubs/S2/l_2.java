// Facade for kotlin.collections.ArraysKt under its optimized name; permuted arguments swapped back.
package S2;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.collections.ArraysKt;

public final class l_2 {
    private l_2() {}

    public static List I0(int n, byte[] bytes) { return ArraysKt.take(bytes, n); }

    public static Collection J0(Object[] items) { return ArraysKt.toList(items); }

    public static Set K0(Object[] items) { return ArraysKt.toSet(items); }

    public static List x0(Object[] items) { return ArraysKt.asList(items); }
}
