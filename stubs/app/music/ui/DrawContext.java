// Stand-in name for Compose's DrawScope as the app.music.ui files name it unimported (DrawContext), with drawImage$default.
package app.music.ui;

import androidx.compose.ui.graphics.drawscope.DrawRecorder;

public interface DrawContext {
    long size();

    /** drawImage$default(scope, image, srcOffset, dstOffset, dstSize, alpha, style, mask) as R8 left it: the image is
     * drawn at dstOffset in dstSize (both packed ints); srcOffset is used unless mask bit 1 is set, alpha unless bit 5. */
    static void drawImage$default(DrawContext scope, Object image, long srcOffset, long dstOffset, long dstSize, float alpha,
            Object style, int mask) {
        ((DrawRecorder) scope).recordImage(image, (mask & 2) != 0 ? 0L : srcOffset, dstOffset, dstSize, (mask & 32) != 0 ? 1f : alpha);
    }
}
