/*
 * Text span that applies a draw style to the paint: the fill style sets FILL, a stroke style sets
 * STROKE with its width, miter, join, cap and path effect, and any other style leaves the paint as
 * it was.
 */
package span.paint;

import Z.j_2;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import b0.c_2;
import b0.f_2;
import b0.g_2;

import g3.h_2;

public final class PaintStyleSpan extends CharacterStyle implements UpdateAppearance {
    public final c_2 style;

    public PaintStyleSpan(c_2 drawStyle) {
        this.style = drawStyle;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // A null paint is ignored rather than causing an exception.
        if (textPaint != null) {
            c_2 drawStyle = this.style;
            if (h_2.a(drawStyle, f_2.b)) {
                textPaint.setStyle(Paint.Style.FILL);
            } else if (drawStyle instanceof g_2) {
                textPaint.setStyle(Paint.Style.STROKE);
                g_2 strokeStyle = (g_2) drawStyle;
                textPaint.setStrokeWidth(strokeStyle.b);
                textPaint.setStrokeMiter(strokeStyle.c);
                int join = strokeStyle.e;
                // Join codes map 0 to MITER, 1 to ROUND and 2 to BEVEL; any other code, such as 5,
                // falls back to MITER.
                textPaint.setStrokeJoin(join == 0 ? Paint.Join.MITER : join == 1 ? Paint.Join.ROUND : join == 2 ? Paint.Join.BEVEL : Paint.Join.MITER);
                int cap = strokeStyle.d;
                // Cap codes map 0 to BUTT, 1 to ROUND and 2 to SQUARE; any other code falls back
                // to BUTT.
                textPaint.setStrokeCap(cap == 0 ? Paint.Cap.BUTT : cap == 1 ? Paint.Cap.ROUND : cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
                j_2 pathEffect = strokeStyle.f;
                // A stroke without a path effect sets null, which clears any effect left on the
                // paint from an earlier span.
                textPaint.setPathEffect(pathEffect != null ? pathEffect.a : null);
            }
        }
    }
}
