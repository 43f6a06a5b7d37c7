/*
 * Draws a horizontal slider: a full-width track bar, an accent bar running from a start point to
 * the thumb, and a round thumb. All three are centered vertically, and the bars are inset from
 * both edges by the thumb radius.
 */
package app.music.ui;

import app.util.AppUtils;
import kotlin.Unit;
import drawing.DrawContext;
import geometry.Size2;
import results.ResultUtils;
import theme.AppColors;
import widgets.IoUtils;

public final class ProgressSliderDraw implements functions.OneArgFunction {

   public final int position;
   public final int minValue;
   public final int maxValue;
   public final boolean rounded;

   public ProgressSliderDraw(int songId, int songStat, int album, boolean z) {
      this.position = songId;
      this.minValue = songStat;
      this.maxValue = album;
      this.rounded = z;
   }

   @Override
   public final Object invoke(Object $this$Canvas) {
      DrawContext canvas = (DrawContext) $this$Canvas;
      float outerInset = canvas.toPx(11);
      float height = Size2.height(canvas.getSize());
      float two = 2;
      float centerY = height / two;
      float barHeight = canvas.toPx(4);
      int position = this.position;
      int minValue = this.minValue;
      // The thumb fraction is (position - minValue) / (maxValue - minValue), computed in float.
      // Example: position 5 in 0..10 gives 0.5. With a 300 px width and a 33 px inset, thumbX =
      // 234 * 0.5 + 33 = 150.
      float thumbFraction = (float) (position - minValue) / (maxValue - minValue);
      float width = Size2.width(canvas.getSize());
      float doubleInset = two * outerInset;
      long trackColor = AppColors.track;
      float barTop = centerY - barHeight / two;
      long trackOffset = AppUtils.offset(outerInset, barTop);
      long trackSize = ResultUtils.size(Size2.width(canvas.getSize()) - doubleInset, barHeight);
      long corner = IoUtils.cornerRadius(barHeight, barHeight);
      float thumbX = (width - doubleInset) * thumbFraction + outerInset;
      DrawContext.drawRoundRect(canvas, trackColor, trackOffset, trackSize, corner, null, 240);
      float progressStart;
      // When rounded is set, the accent bar grows from the canvas center, so values on either side
      // of it draw to the left or to the right. min and abs keep the rectangle's origin on its
      // left edge and its width positive.
      if (rounded) {
         progressStart = Size2.width(canvas.getSize()) / two;
      } else {
         progressStart = outerInset;
      }
      long accent = AppColors.accent;
      DrawContext.drawRoundRect(canvas, accent, AppUtils.offset(Math.min(progressStart, thumbX), barTop), ResultUtils.size(Math.abs(thumbX - progressStart), barHeight), IoUtils.cornerRadius(barHeight, barHeight), null, 240);
      canvas.drawCircle(outerInset, accent, AppUtils.offset(thumbX, centerY));
      return Unit.INSTANCE;
   }
}
