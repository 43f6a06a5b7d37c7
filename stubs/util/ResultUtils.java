// Invented merged class; this part holds kotlin.ResultKt.createFailure as a facade, and Compose's Size(width, height),
// packed (packSize).
package util;

public final class ResultUtils {
    private ResultUtils() {}

    public static Object createFailure(Throwable exception) { return kotlin.ResultKt.createFailure(exception); }

    public static long packSize(float width, float height) { return androidx.compose.ui.geometry.PackedGeometry.size(width, height); }
}
