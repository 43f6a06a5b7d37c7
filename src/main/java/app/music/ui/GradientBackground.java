/*
 * Paints a radial glow on each draw call. It resolves a center point from the stored function,
 * converts the stored radius to pixels, and draws a circle filled with a radial brush that fades
 * from a tinted color to transparent.
 */
package app.music.ui;

import collections.Collections2;
import kotlin.Unit;
import drawing.DrawContext;
import geometry.ColorFilter;
import graphics.Color;
import graphics.RadialBrush;

import java.util.List;

public final class GradientBackground implements functions.OneArgFunction {

   public final functions.OneArgFunction brush;
   public final float alpha;
   public final long duration;
   public final float offset;

   public GradientBackground(functions.OneArgFunction backgroundColor2, float minValue, long maxValue, float value) {
      this.brush = backgroundColor2;
      this.alpha = minValue;
      this.duration = maxValue;
      this.offset = value;
   }

   @Override
   public final Object invoke(Object $this$drawBehind) {
      DrawContext scope = (DrawContext) $this$drawBehind;
      // The brush function is called on every draw with the current scope. Its packed value is
      // used as the center of both the circle and the gradient.
      long center = ((ColorFilter) this.brush.invoke(scope)).packedValue;
      float width = scope.toPx(this.alpha);
      Color[] colors = new Color[2];
      // The inner gradient color is the color held in duration, with its alpha set by offset.
      long start = Color.withAlpha(this.duration, this.offset);
      colors[0] = new Color(start);
      long end = Color.transparent;
      colors[1] = new Color(end);
      List list = Collections2.asList(colors);
      scope.drawBrushCircle(new RadialBrush(list, center, width), width, center);
      return Unit.INSTANCE;
   }
}
