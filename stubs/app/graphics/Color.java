// Stand-in for Compose's boxed Color as app.graphics.Color (gradient list elements), with TRANSPARENT and copy(alpha).
// graphics.Color and graphics.PackedColor are the same box under the names their callers use.
package app.graphics;

import androidx.compose.ui.graphics.ColorBox;
import androidx.compose.ui.graphics.ColorPacking;

public class Color implements ColorBox {
    public static final long TRANSPARENT = 0L;

    public final long value;

    public Color(long value) {
        this.value = value;
    }

    public static long withAlpha(long color, float alpha) {
        return ColorPacking.withAlpha(color, alpha);
    }

    @Override
    public long getPackedColor() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Color && ((Color) o).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return ColorPacking.toString(value);
    }
}
