// Invented merged class; this part holds the kotlin-stdlib members (RangesKt.coerceIn, ByteStreamsKt.readBytes) as facades.
package widgets;

public final class WidgetFunctions {
    private WidgetFunctions() {}

    public static int coerceIn(int value, int min, int max) { return kotlin.ranges.RangesKt.coerceIn(value, min, max); }

    public static byte[] readBytes(java.io.InputStream input) throws java.io.IOException { return kotlin.io.ByteStreamsKt.readBytes(input); }
}
