// Stand-in name for Compose's Brush in the app.graphics files, with verticalGradient$default(colors, startY, endY, mask).
package app.graphics;

import androidx.compose.ui.geometry.PackedGeometry;
import androidx.compose.ui.graphics.LinearGradient;
import java.util.List;

public interface Brush {
    /** mask bit 1 defaults startY to 0, bit 2 endY to infinity, bit 3 the tile mode to clamp. */
    static LinearGradient verticalGradient(List colors, float startY, float endY, int mask) {
        float start = (mask & 2) != 0 ? 0f : startY;
        float end = (mask & 4) != 0 ? Float.POSITIVE_INFINITY : endY;
        return new LinearGradient(androidx.compose.ui.graphics.Brush.colorsOf(colors), null,
                PackedGeometry.offset(0f, start), PackedGeometry.offset(0f, end), 0);
    }
}
