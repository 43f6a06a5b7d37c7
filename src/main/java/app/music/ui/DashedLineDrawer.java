/*
 * Draws a dashed rounded outline in the border colour behind content. The captured value becomes
 * both corner radii, the stroke width is 1, and dashes and gaps are 4 each, all converted through
 * scope.H before drawing.
 */
package app.music.ui;

import android.graphics.DashPathEffect;
import theme.AppColors;

public final class DashedLineDrawer implements f3.c_2 {
    public final float $strokeWidth$inlined;

    public DashedLineDrawer(float f) {
        this.$strokeWidth$inlined = f;
    }

    @Override
    public final Object b(Object p1) {
        b0.d_2 scope = (b0.d_2) p1;
        g3.h_2.e("$this$drawBehind", scope);
        long color = AppColors.borderColor;
        float radius = scope.H(this.$strokeWidth$inlined);
        long cornerRadius = k1.d_2.d(radius, radius);
        float stroke = scope.H(1);
        float dash = 4;
        // Equal on and off lengths with phase 0 start the pattern with a full dash at the start of
        // the path.
        float[] intervals = {scope.H(dash), scope.H(dash)};
        DashPathEffect effect = new DashPathEffect(intervals, 0.0F);
        Z.j_2 pathEffect = new Z.j_2(effect);
        b0.d_2.R(scope, color, 0L, 0L, cornerRadius, new b0.g_2(stroke, 0.0F, 0, 0, pathEffect, 14), 230);
        return kotlin.Unit.INSTANCE;
    }
}
