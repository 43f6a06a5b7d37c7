// Stand-in name for Compose's DrawScope in the app.graphics files (sic, DrawContext), with the drawRect$default shapes.
package app.graphics;

import androidx.compose.ui.graphics.drawscope.DrawRecorder;

public interface DrawContext extends app.units.DensityScope {
    long getSize();

    void drawLine(long color, long start, long end, float strokeWidth);

    /** drawRect(brush)$default(scope, brush, topLeft, size, alpha, style, mask): bit 1 topLeft zero, bit 2 the whole size,
     * bit 3 alpha 1, bit 4 Fill. */
    static void drawRectWithBrush(DrawContext scope, Object brush, long topLeft, long size, float alpha, Object style, int mask) {
        DrawRecorder recorder = (DrawRecorder) scope;
        recorder.recordRect(brush, null, (mask & 2) != 0 ? 0L : topLeft, (mask & 4) != 0 ? recorder.getSize() : size,
                (mask & 8) != 0 ? 1f : alpha, (mask & 16) != 0 ? null : style);
    }

    /** drawRect(color)$default(scope, color, topLeft, mask): bit 1 topLeft zero; the rest defaulted. */
    static void drawRectWithColor(DrawContext scope, long color, long topLeft, int mask) {
        DrawRecorder recorder = (DrawRecorder) scope;
        recorder.recordRect(null, color, (mask & 2) != 0 ? 0L : topLeft, recorder.getSize(), 1f, null);
    }
}
