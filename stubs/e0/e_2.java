// Stand-in for Compose's ImageVector.Builder in the obfuscated files (e0.e_2): a name, b/c default width/height (dp),
// d/e viewport, f tint colour, g tint blend mode, h the open groups, i the root group, j consumed; a = addPath$default.
package e0;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.vector.VectorPath;
import java.util.ArrayList;
import java.util.List;

public final class e_2 implements vectors.IconBuilder, app.graphics.DrawScope {
    public final String a;
    public final float b;
    public final float c;
    public final float d;
    public final float e;
    public final long f;
    public final int g;
    public final ArrayList h;
    public final d_2 i;
    public boolean j;

    /** Builder(defaultWidth, defaultHeight): the viewport is the same size, no tint (Color.Unspecified, SrcIn). */
    public e_2(float defaultWidth, float defaultHeight) {
        this.a = "";
        this.b = defaultWidth;
        this.c = defaultHeight;
        this.d = defaultWidth;
        this.e = defaultHeight;
        this.f = androidx.compose.ui.graphics.ColorPacking.UNSPECIFIED;
        this.g = 5;
        this.h = new ArrayList();
        this.i = new d_2();
        this.h.add(this.i);
    }

    /**
     * addPath$default(builder, pathData, fill, stroke, strokeLineWidth, mask) as R8 left it. Mask bits follow the full
     * addPath: 3 fill, 5 stroke, 7 strokeLineWidth, 8 strokeLineCap, 9 strokeLineJoin; a set bit means defaulted. The
     * cap and join R8 folded away are round when their bits are clear (the icons' stroke style).
     */
    public static void a(e_2 builder, List pathData, Brush fill, Brush stroke, float strokeLineWidth, int mask) {
        if (builder.j) {
            throw new IllegalStateException("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
        VectorPath path = new VectorPath(pathData, (mask & 8) != 0 ? null : fill, 1f, (mask & 32) != 0 ? null : stroke, 1f,
                (mask & 128) != 0 ? 0f : strokeLineWidth, (mask & 256) != 0 ? 0 : 1, (mask & 512) != 0 ? 0 : 1, 4f, "");
        ((d_2) builder.h.get(builder.h.size() - 1)).b.add(path);
    }
}
