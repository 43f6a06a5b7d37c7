// Stand-in name for Compose's DrawScope in the obfuscated files (b0.d_2): H toPx, g size, y drawCircle, U drawContext,
// R drawRoundRect$default.
package b0;

import androidx.compose.ui.graphics.drawscope.DrawRecorder;

public interface d_2 {
    float H(float dp);

    long g();

    void y(float radius, long color, long center);

    p2.U_2 U();

    /** drawRoundRect$default(scope, color, topLeft, size, cornerRadius, style, mask): mask bit 1 defaults topLeft to
     * zero, bit 2 the size to the scope's, bit 3 the corner radius to zero, bit 4 the style to Fill. */
    static void R(d_2 scope, long color, long topLeft, long size, long cornerRadius, c_2 style, int mask) {
        DrawRecorder recorder = (DrawRecorder) scope;
        recorder.recordRoundRect(color, (mask & 2) != 0 ? 0L : topLeft, (mask & 4) != 0 ? recorder.getSize() : size,
                (mask & 8) != 0 ? 0L : cornerRadius, (mask & 16) != 0 ? f_2.b : style);
    }
}
