// Stand-in name for Compose's Size.width/height of a packed size (geometry.SizeMath).
package geometry;

public final class SizeMath {
    private SizeMath() {
    }

    public static float width(long packed) {
        return androidx.compose.ui.geometry.PackedGeometry.first(packed);
    }

    public static float height(long packed) {
        return androidx.compose.ui.geometry.PackedGeometry.second(packed);
    }
}
