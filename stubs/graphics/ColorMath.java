// Stand-in name for Compose's Color(long argb) factory (graphics.ColorMath).
package graphics;

import androidx.compose.ui.graphics.ColorPacking;

public final class ColorMath {
    private ColorMath() {
    }

    public static long fromArgb(long argb) {
        return ColorPacking.fromArgb(argb);
    }
}
