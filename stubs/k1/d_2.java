// Merged optimized class; this part holds the kotlin-stdlib members (RangesKt, ByteStreamsKt) as facades.
// Merged optimized class; this part holds the Compose member d(x, y) = CornerRadius(x, y), packed. (Its other members
// are added by their owners.)
// Its Compose member e0 = rememberSaveable(inputs, saver, init, composer, changed, default).
package k1;

import androidx.compose.ui.geometry.PackedGeometry;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import kotlin.ranges.RangesKt;

public final class d_2 {
    private d_2() {}

    public static float D(float value, float min, float max) { return RangesKt.coerceIn(value, min, max); }

    public static int E(int value, int min, int max) { return RangesKt.coerceIn(value, min, max); }

    public static long F(long value, long min, long max) { return RangesKt.coerceIn(value, min, max); }

    /** copyTo(input, output, 8192); the copied count is not used. */
    public static void G(InputStream input, OutputStream output) throws IOException { kotlin.io.ByteStreamsKt.copyTo(input, output, 8192); }

    public static byte[] Z(InputStream input) throws IOException { return kotlin.io.ByteStreamsKt.readBytes(input); }

    /** until(from, to) as an optimized IntProgression. */
    public static l3.b_2 r0(int from, int to) {
        return to <= Integer.MIN_VALUE ? new l3.d_2(1, 0, 1) : new l3.d_2(from, to - 1, 1);
    }

    public static long d(float x, float y) { return PackedGeometry.offset(x, y); }

    public static Object e0(Object[] inputs, Object saver, Object init, runtime.ComposerImpl composer, int changed, int defaults) {
        return androidx.compose.runtime.saveable.RememberSaveableKt.rememberSaveable(inputs, saver, init, composer);
    }
}
