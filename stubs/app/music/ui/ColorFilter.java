// Stand-in for Compose's boxed Offset as app.music.ui.ColorFilter (sic; the root of the boxed-Offset names, field packedValue).
package app.music.ui;

public class ColorFilter {
    public final long packedValue;

    public ColorFilter(long packedValue) {
        this.packedValue = packedValue;
    }

    public static float unpackX(long packed) {
        return androidx.compose.ui.geometry.PackedGeometry.first(packed);
    }

    public static float unpackY(long packed) {
        return androidx.compose.ui.geometry.PackedGeometry.second(packed);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ColorFilter && ((ColorFilter) o).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        // Prints unrounded floats, unlike Compose's Offset, which shows one decimal and names
        // Unspecified.
        return "Offset(" + unpackX(packedValue) + ", " + unpackY(packedValue) + ")";
    }
}
