// Facade for kotlin.collections.MapsKt under its optimized name; permuted arguments swapped back, pairs are R2.g_2.
package S2;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.MapsKt;

public final class z_2 {
    private z_2() {}

    public static Object s0(Object key, Map map) { return MapsKt.getValue(map, key); }

    public static int t0(int expectedSize) { return MapsKt.mapCapacity(expectedSize); }

    public static Map u0(R2.g_2[] pairs) {
        if (pairs.length == 0) return MapsKt.emptyMap();
        LinkedHashMap map = new LinkedHashMap(MapsKt.mapCapacity(pairs.length));
        v0(map, pairs);
        return map;
    }

    public static void v0(Map map, R2.g_2[] pairs) {
        for (R2.g_2 pair : pairs) map.put(pair.i, pair.j);
    }
}
