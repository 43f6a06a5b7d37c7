// Invented merged class; this part holds kotlin.io.FilesKt.readText(file, UTF_8) as a facade, and its Compose members
// (the twins of a.a_2's): I/withGraphicsLayer = Modifier.clip(shape), d0/clickable = clickable$default, the Offset packers.
package app.util;

public final class AppUtils {
    private AppUtils() {}

    public static String readFileText(java.io.File file) { return kotlin.io.FilesKt.readText(file, kotlin.text.Charsets.UTF_8); }

    public static androidx.compose.ui.ModifierChain I(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape) { return a.a_2.I(modifier, shape); }

    public static androidx.compose.ui.ModifierChain withGraphicsLayer(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape) { return a.a_2.I(modifier, shape); }

    public static androidx.compose.ui.ModifierChain d0(androidx.compose.ui.Modifier modifier, boolean enabled, String onClickLabel, Object onClick, int mask) {
        return a.a_2.d0(modifier, enabled, onClickLabel, onClick, mask);
    }

    public static androidx.compose.ui.ModifierChain clickable(androidx.compose.ui.Modifier modifier, boolean enabled, String onClickLabel, Object onClick, int mask) {
        return a.a_2.d0(modifier, enabled, onClickLabel, onClick, mask);
    }

    public static long _packFloatPair(float x, float y) { return a.a_2.i(x, y); }

    public static long packFloatPair(float x, float y) { return a.a_2.i(x, y); }

    public static long offset(float x, float y) { return a.a_2.i(x, y); }
}
