// Stand-in for Compose's boxed Color as graphics.Color (gradient list elements), with transparent and copy(alpha).
package graphics;

import androidx.compose.ui.graphics.ColorBox;
import androidx.compose.ui.graphics.ColorPacking;

public final class Color implements ColorBox {
    public static final long transparent = 0L;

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
