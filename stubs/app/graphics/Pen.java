// Stand-in name for Compose's Color(long argb) factory in the app.graphics files.
package app.graphics;

import androidx.compose.ui.graphics.ColorPacking;

public final class Pen {
    private Pen() {
    }

    public static long argb(long argb) {
        return ColorPacking.fromArgb(argb);
    }
}
