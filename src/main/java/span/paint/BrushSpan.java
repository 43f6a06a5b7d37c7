/*
 * Text span that paints characters with a shader brush at a given alpha. The constructor creates a
 * state holder with a fixed initial value and a lazily computed value built from this span;
 * updateDrawState applies the alpha to the paint through G0.k_2.b and then installs the lazily
 * computed Shader.
 */
package span.paint;

import B.p_2;

import G.E_2;
import G.V_2;
import G.d_2;
import G.i0_2;

import G0.k_2;

import Y.f_2;

import Z.L_2;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class BrushSpan extends CharacterStyle implements UpdateAppearance {
    public final float alpha;
    public final L_2 brush;
    public final E_2 shaderLazy;
    public final i0_2 shaderState;

    public BrushSpan(L_2 shaderBrush, float alpha) {
        this.brush = shaderBrush;
        this.alpha = alpha;
        this.shaderState = d_2.J(new f_2(9205357640488583168L), V_2.n);
        // The lazy value is built from this span by B.p_2, so it can read the brush and state
        // holder set above; the constructor sets them before creating it.
        this.shaderLazy = d_2.B(new p_2(11, this));
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        k_2.b(textPaint, this.alpha);
        // The shader is taken from shaderLazy each time the draw state is updated, after the alpha
        // has been applied.
        textPaint.setShader((Shader) this.shaderLazy.getValue());
    }
}
