/*
 * Computes a centred offset for a bitmap and passes it, along with an inverse factor, to a
 * three-argument callback when invoked. The bitmap's width and height are divided by the scale,
 * multiplied by the width factor and then by the height factor. The container's two coordinates
 * are divided by those sizes and subtracted from 0.5.
 */
package app.music.ui;

import android.graphics.Bitmap;

public final class ArtworkOffsetAction implements f3.a_2 {
    public final Bitmap $artwork;
    public final float $scale;
    public final f3.f_2 $offsetUpdater;
    public final G.e0_2 $widthFactor;
    public final G.e0_2 $heightFactor;
    public final G.b0_2 $containerState;

    public ArtworkOffsetAction(Bitmap bitmap, float f, f3.f_2 offsetUpdater, G.e0_2 sizeState, G.e0_2 sizeState2, G.b0_2 holder) {
        this.$artwork = bitmap;
        this.$scale = f;
        this.$offsetUpdater = offsetUpdater;
        this.$widthFactor = sizeState;
        this.$heightFactor = sizeState2;
        this.$containerState = holder;
    }

    @Override
    public final Object a() {
        Bitmap bitmap = this.$artwork;
        // Example: a 400-pixel-wide bitmap at scale 2 with both factors 1 gives a scaled width of
        // 200, so a container coordinate of 50 yields 0.5 - 50/200 = 0.25.
        float width = this.$widthFactor.h() * (bitmap.getWidth() / this.$scale);
        float h = this.$heightFactor.h() * width;
        float height = this.$widthFactor.h() * (bitmap.getHeight() / this.$scale);
        float h2 = this.$heightFactor.h() * height;
        G.S0_2 containerState = this.$containerState;
        Float f = 0.5F - Y.c_2.e(((Y.c_2) containerState.getValue()).a_3) / h;
        Float f2 = 0.5F - Y.c_2.f(((Y.c_2) containerState.getValue()).a_3) / h2;
        // The third value passed on is the reciprocal of the height factor alone, not of the
        // combined scaling.
        Float f3 = 1.0F / this.$heightFactor.h();
        this.$offsetUpdater.g(f, f2, f3);
        return kotlin.Unit.INSTANCE;
    }
}
