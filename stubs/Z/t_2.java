// Stand-in for Compose's Color in the obfuscated files: boxed Color (field a) and the Color.Companion/ColorKt statics
// (b Black, c White, f Transparent, h $stable; b(...) copy(alpha), c(...) equals, i(...) toString).
package Z;

import androidx.compose.ui.graphics.ColorBox;
import androidx.compose.ui.graphics.ColorPacking;

public final class t_2 implements ColorBox {
    public static final int h = 0;
    public static final long b = ColorPacking.fromArgb(0xFF000000);
    public static final long c = ColorPacking.fromArgb(0xFFFFFFFF);
    public static final long f = ColorPacking.fromArgb(0);

    public final long a;

    public t_2(long value) {
        this.a = value;
    }

    @Override
    public long getPackedColor() {
        return a;
    }

    /** Color.copy$default(color, alpha): the colour with the alpha replaced. */
    public static long b(long color, float alpha) {
        return ColorPacking.withAlpha(color, alpha);
    }

    /** Color.equals-impl0 */
    public static boolean c(long first, long second) {
        return first == second;
    }

    /** Color.toString-impl */
    public static String i(long color) {
        return ColorPacking.toString(color);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof t_2 && ((t_2) o).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return ColorPacking.toString(a);
    }
}
