// Stand-in for Compose's boxed Size (the obfuscated Y.f_2, field a) and c = Size.getMinDimension of a packed size.
package Y;

public final class f_2 {
    public final long a;

    public f_2(long packedValue) {
        this.a = packedValue;
    }

    public static float c(long packed) {
        return androidx.compose.ui.geometry.PackedGeometry.minDimension(packed);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof f_2 && ((f_2) o).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
