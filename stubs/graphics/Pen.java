// Stand-in name for Compose's Color(long argb) factory in the graphics.* files.
package graphics;

import androidx.compose.ui.graphics.ColorPacking;

public final class Pen {
    private Pen() {
    }

    public static long color(long argb) {
        return ColorPacking.fromArgb(argb);
    }
}
