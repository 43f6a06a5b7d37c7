/*
 * Captures the arguments of one AppUtils.ActionButton call and makes that call when h runs with a
 * composer. It passes text, bold, size, color and maxLines through, and G.d_2.V(flags | 1) as the
 * changed value. flags itself is not passed, and the second argument of h is unused.
 */
package app.music.ui;

import app.util.AppUtils;

public final class TextContent2 implements f3.e_2 {
    public final boolean bold;
    public final f3.a_2 color;
    public final float size;
    public final int flags;
    public final String text;
    public final int maxLines;

    public TextContent2(String text, boolean bold, float size, f3.a_2 color, int flags, int maxLines) {
        this.text = text;
        this.bold = bold;
        this.size = size;
        this.color = color;
        this.flags = flags;
        this.maxLines = maxLines;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        G.p_2 composer = (G.p_2) composerArg;
        int changed = G.d_2.V(flags | 1);
        AppUtils.ActionButton(text,
                bold,
                size,
                color,
                composer,
                changed,
                maxLines);
        return kotlin.Unit.INSTANCE;
    }
}
