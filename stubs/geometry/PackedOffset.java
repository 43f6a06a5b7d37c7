// Stand-in for Compose's boxed Offset as geometry.PackedOffset, with getX/getY of a packed offset.
package geometry;

public class PackedOffset extends ColorFilter {
    public PackedOffset(long packedValue) {
        super(packedValue);
    }

    public static float getX(long packed) {
        return androidx.compose.ui.geometry.PackedGeometry.first(packed);
    }

    public static float getY(long packed) {
        return androidx.compose.ui.geometry.PackedGeometry.second(packed);
    }
}
