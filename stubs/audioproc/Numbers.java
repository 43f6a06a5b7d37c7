// Invented name for kotlin.ranges.RangesKt.coerceIn on ints and doubles.
package audioproc;

public final class Numbers {
    private Numbers() {}

    public static int clampInt(int value, int min, int max) { return kotlin.ranges.RangesKt.coerceIn(value, min, max); }

    public static double clampDouble(double value, double min, double max) { return kotlin.ranges.RangesKt.coerceIn(value, min, max); }
}
