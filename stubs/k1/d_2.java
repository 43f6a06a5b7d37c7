// Merged optimized class; this part holds the Compose member d(x, y) = CornerRadius(x, y), packed. (Its other members
// are added by their owners.)
package k1;

import androidx.compose.ui.geometry.PackedGeometry;

public final class d_2 {
    private d_2() {}

    public static long d(float x, float y) { return PackedGeometry.offset(x, y); }
}
