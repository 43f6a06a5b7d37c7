// Stand-in for Compose's ColorKt and TransformOrigin factories in the obfuscated files: d(long)/c(int) = Color(argb),
// h(x, y) = TransformOrigin(pivotFractionX, pivotFractionY).
package Z;

import androidx.compose.ui.geometry.PackedGeometry;
import androidx.compose.ui.graphics.ColorPacking;

public final class p_2 {
    private p_2() {
    }

    public static long d(long argb) {
        return ColorPacking.fromArgb(argb);
    }

    public static long c(int argb) {
        return ColorPacking.fromArgb(argb);
    }

    public static long h(float pivotFractionX, float pivotFractionY) {
        return PackedGeometry.offset(pivotFractionX, pivotFractionY);
    }
}
