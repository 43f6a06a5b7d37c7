// Facade for kotlin.collections.EmptyMap under its optimized name.
package S2;

public final class w_2 {
    private w_2() {}

    public static final java.util.Map i = kotlin.collections.MapsKt.emptyMap();
}
