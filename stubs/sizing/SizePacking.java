// Stand-in name for Compose's Size(width, height), packed.
package sizing;

public final class SizePacking {
    private SizePacking() {
    }

    public static long pack(float width, float height) {
        return androidx.compose.ui.geometry.PackedGeometry.size(width, height);
    }
}
