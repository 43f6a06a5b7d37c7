// Invented merged class; this part holds kotlin.ranges.RangesKt.coerceIn as a facade.
package app.util.io;

public final class IoUtils {
    private IoUtils() {}

    public static <T extends Comparable<? super T>> T coerceIn(T value, T min, T max) { return (T) kotlin.ranges.RangesKt.coerceIn(value, min, max); }
}
