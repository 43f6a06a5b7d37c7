// Invented name for kotlin.collections.MapsKt.getValue; keeps the optimizer's (key, map) order.
package collections;

public final class MapLookups {
    private MapLookups() {}

    public static Object valueFor(Object key, java.util.Map map) { return S2.z_2.s0(key, map); }
}
