// Stand-in for Compose's ImageVector in the obfuscated files (e0.f_2): the built icon, under every ImageVector name.
package e0;

import androidx.compose.ui.graphics.vector.VectorGroup;
import java.util.Objects;

public final class f_2 implements androidx.compose.ui.graphics.vector.ImageVector, vectors.VectorIcon, vector.IconImage,
        app.graphics.ImageVector, graphics.ImageVector {
    public final String a;
    public final float b;
    public final float c;
    public final float d;
    public final float e;
    public final F_2 f;
    public final long g;
    public final int h;

    public f_2(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, F_2 root,
            long tintColor, int tintBlendMode) {
        this.a = name;
        this.b = defaultWidth;
        this.c = defaultHeight;
        this.d = viewportWidth;
        this.e = viewportHeight;
        this.f = root;
        this.g = tintColor;
        this.h = tintBlendMode;
    }

    @Override public String getName() { return a; }
    @Override public float getDefaultWidthDp() { return b; }
    @Override public float getDefaultHeightDp() { return c; }
    @Override public float getViewportWidth() { return d; }
    @Override public float getViewportHeight() { return e; }
    @Override public VectorGroup getRoot() { return f; }
    @Override public long getTintColor() { return g; }
    @Override public int getTintBlendMode() { return h; }

    /**
     * Compose's ImageVector equality also compares autoMirror, which this stub has no field for,
     * so icons differing only in mirroring compare equal here.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof f_2)) return false;
        f_2 v = (f_2) o;
        return a.equals(v.a) && b == v.b && c == v.c && d == v.d && e == v.e && f.equals(v.f) && g == v.g && h == v.h;
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c, d, e, f, g, h);
    }

    @Override
    public String toString() {
        return "ImageVector(" + (a.isEmpty() ? "" : a + ", ") + b + "x" + c + ", " + f + ")";
    }
}
