// Stand-in name for Compose's DrawScope in the drawing.* files (DrawTarget), with drawRect$default and drawRect(color).
package drawing;

import androidx.compose.ui.graphics.drawscope.DrawRecorder;

public interface DrawTarget {
    long getSize();

    float toPx(float dp);

    /** drawCircle(brush, radius, center) */
    void drawCircle(Object brush, float radius, long center);

    static void drawRect(DrawTarget scope, Object brush, long topLeft, long size, float alpha, Object style, int mask) {
        app.graphics.DrawContext.drawRectWithBrush((app.graphics.DrawContext) scope, brush, topLeft, size, alpha, style, mask);
    }

    /** drawRect(color)$default(scope, color, topLeft, mask): the full-size rectangle. */
    static void drawColor(DrawTarget scope, long color, long topLeft, int mask) {
        app.graphics.DrawContext.drawRectWithColor((app.graphics.DrawContext) scope, color, topLeft, mask);
    }
}
