/*
 * Applies one gesture step to a zoom scale and a pan offset, keeping the offset within bounds
 * derived from the bitmap size, unitSize, the new scale and viewSize.
 */
package app.music.ui;

import android.graphics.Bitmap;

public final class ZoomPanHandler implements f3.g_2 {
    public final G.e0_2 scale;
    public final G.b0_2 offset;
    public final Bitmap bitmap;
    public final float unitSize;
    public final G.e0_2 viewSize;

    public ZoomPanHandler(
            G.e0_2 scale,
            G.b0_2 offset,
            Bitmap bitmap,
            float unitSize,
            G.e0_2 viewSize) {
        this.scale = scale;
        this.offset = offset;
        this.bitmap = bitmap;
        this.unitSize = unitSize;
        this.viewSize = viewSize;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3, Object obj4) {
        long pan = ((Y.c_2) obj2).a_3;
        float zoom = ((Float) obj3).floatValue();
        G.e0_2 sizeState = this.scale;
        sizeState.i(k1.d_2.D(sizeState.h() * zoom, 1.0f, 5.0f));
        G.b0_2 holder = this.offset;
        long panned = Y.c_2.i(((Y.c_2) holder.getValue()).a_3, pan);
        float h = sizeState.h();
        Bitmap bitmap = this.bitmap;
        float width = bitmap.getWidth();
        float f = this.unitSize;
        G.e0_2 sizeState2 = this.viewSize;
        // Panning is limited to the part of the scaled image that extends past the view.
        float h2 = sizeState2.h() * ((width / f) * h - 1.0f);
        float f2 = 2;
        float maxX = h2 / f2;
        if (maxX < 0.0f) {
            maxX = 0.0f;
        }
        float h3 = (bitmap.getHeight() / f) * h - 1.0f;
        // The height bound reuses the same viewSize value as the width bound.
        float h4 = sizeState2.h() * h3 / f2;
        float maxY = 0.0f;
        if (!(h4 < 0.0f)) {
            maxY = h4;
        }
        holder.setValue(new Y.c_2(a.a_2.i(
                k1.d_2.D(Y.c_2.e(panned), -maxX, maxX),
                k1.d_2.D(Y.c_2.f(panned), -maxY, maxY))));
        return kotlin.Unit.INSTANCE;
    }
}
