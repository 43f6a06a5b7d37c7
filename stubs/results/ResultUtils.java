// Invented merged class; this part holds kotlin.collections.CollectionsKt.listOf as a facade, and Compose's Size(w, h) packed.
package results;

public final class ResultUtils {
    private ResultUtils() {}

    public static java.util.List listOf(Object element) { return kotlin.collections.CollectionsKt.listOf(element); }

    public static long size(float width, float height) { return androidx.compose.ui.geometry.PackedGeometry.size(width, height); }
}
