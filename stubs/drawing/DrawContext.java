// Stand-in name for Compose's DrawScope in the drawing.* files (DrawContext), with drawRoundRect$default.
package drawing;

public interface DrawContext {
    long getSize();

    float toPx(float dp);

    /** drawCircle(color, radius, center) */
    void drawCircle(float radius, long color, long center);

    /** drawCircle(brush, radius, center) */
    void drawBrushCircle(Object brush, float radius, long center);

    static void drawRoundRect(DrawContext scope, long color, long topLeft, long size, long cornerRadius, Object style, int mask) {
        b0.d_2.R((b0.d_2) scope, color, topLeft, size, cornerRadius, (b0.c_2) style, mask);
    }
}
