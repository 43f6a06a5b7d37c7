// Stand-in for Compose's boxed Offset (the obfuscated Y.c_2, field a_3) and its statics e getX, f getY, i plus; as the leaf of the boxed-Offset names it can be read under any of them.
package Y;

public final class c_2 extends app.graphics.ColorFilter {
    public final long a_3;

    public c_2(long packedValue) {
        super(packedValue);
        this.a_3 = packedValue;
    }

    public static float e(long packed) {
        return androidx.compose.ui.geometry.PackedGeometry.first(packed);
    }

    public static float f(long packed) {
        return androidx.compose.ui.geometry.PackedGeometry.second(packed);
    }

    public static long i(long first, long second) {
        return androidx.compose.ui.geometry.PackedGeometry.plus(first, second);
    }
}
