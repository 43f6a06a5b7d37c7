/*
 * Draws the clip image on a Canvas at a size and position derived from the artwork bitmap. Each
 * call writes the canvas width into offsetX and reads it back. It divides the artwork's width and
 * height by scale, then multiplies by that width and offsetY. The result is centred in a square
 * whose side is that width, then shifted by the point unpacked from the animation holder's
 * ColorFilter value.
 */
package app.music.ui;

import android.graphics.Bitmap;
import app.util.AppUtils;
import kotlin.Unit;
import geometry.Size2;

public final class BitmapCanvasContent implements OneArgFunction {
    public final Bitmap artwork;
    public final float scale;
    public final ImageBitmap clip;
    public final SizeState offsetX;
    public final SizeState offsetY;
    public final Holder animation;

    public BitmapCanvasContent(Bitmap bitmap, float f, ImageBitmap imageBitmap, SizeState sizeState, SizeState sizeState2, Holder holder) {
        artwork = bitmap;
        scale = f;
        clip = imageBitmap;
        offsetX = sizeState;
        offsetY = sizeState2;
        animation = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawContext drawContext = (DrawContext) obj;
        Intrinsics.checkNotNullParameter("$this$Canvas", drawContext);
        float width = Size2.width(drawContext.size());
        SizeState sizeState = offsetX;
        sizeState.set(width);
        float fWidth = (artwork.getWidth() / scale) * sizeState.get() * offsetY.get();
        float fHeight = (artwork.getHeight() / scale) * sizeState.get() * offsetY.get();
        ImageBitmap imageBitmap = clip;
        int iRoundToInt = ResultUtils.roundToInt(ColorFilter.unpackX(((ColorFilter) animation.getValue()).packedValue) + ((sizeState.get() - fWidth) / 2));
        // Vertical centring also uses the width, not the canvas height. Example: artwork 200 by
        // 100, scale 100, width 300, offsetY 0.5 give 300 by 150, so y adds (300 - 150) / 2 = 75
        // while x adds 0.
        int iRoundToInt2 = ResultUtils.roundToInt(ColorFilter.unpackY(((ColorFilter) animation.getValue()).packedValue) + ((sizeState.get() - fHeight) / 2));
        int iRoundToInt3 = ResultUtils.roundToInt(fWidth);
        int iRoundToInt4 = ResultUtils.roundToInt(fHeight);
        DrawContext.drawImage$default(drawContext, imageBitmap, 0L, AppUtils.packIntPair(iRoundToInt, iRoundToInt2), android.support.v4.media.session.b_2.g(iRoundToInt3, iRoundToInt4), 0.0f, null, 998);
        return Unit.INSTANCE;
    }
}
