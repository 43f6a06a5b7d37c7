// Invented merged class; this part holds kotlin.ResultKt.throwOnFailure as a facade,
// and Compose's Size(width, height), packed (packSize).
package app.result;

public final class ResultUtils {
    private ResultUtils() {}

    public static void throwOnFailure(Object result) { kotlin.ResultKt.throwOnFailure(result); }

    public static long packSize(float width, float height) { return androidx.compose.ui.geometry.PackedGeometry.size(width, height); }
}
