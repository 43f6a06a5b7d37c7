// Stand-in name for Compose's Size.width/height of a packed size (geometry.Size2).
package geometry;

public final class Size2 {
    private Size2() {
    }

    public static float width(long packed) {
        return androidx.compose.ui.geometry.PackedGeometry.first(packed);
    }

    public static float height(long packed) {
        return androidx.compose.ui.geometry.PackedGeometry.second(packed);
    }
}
