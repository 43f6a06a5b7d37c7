// Invented merged class; this part holds kotlin.io.FilesKt.readText(file, UTF_8) as a facade,
// and Compose's Offset(x, y), packed (packFloatPair, _packFloatPair).
package app.util;

public final class AppUtils {
    private AppUtils() {}

    public static String readFileText(java.io.File file) { return kotlin.io.FilesKt.readText(file, kotlin.text.Charsets.UTF_8); }

    public static long packFloatPair(float x, float y) { return androidx.compose.ui.geometry.PackedGeometry.offset(x, y); }

    public static long _packFloatPair(float x, float y) { return packFloatPair(x, y); }
}
