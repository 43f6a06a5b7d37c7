// Invented merged class; this part holds kotlin.ranges.RangesKt.coerceIn as clamp.
package common;

public final class CommonOps {
    private CommonOps() {}

    public static int clamp(int value, int min, int max) { return kotlin.ranges.RangesKt.coerceIn(value, min, max); }
}
