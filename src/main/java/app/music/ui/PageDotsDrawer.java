/*
 * Draws a vertical column of dots, one for each entry of EqualizerPresets.gainLevels, centred
 * horizontally and spaced dotSpacing apart. Each entry's value is compared with current. The zero
 * entry gets the primary color, entries between zero and current on the same side as current get
 * the active color, and all others get a fixed color.
 */
package app.music.ui;

import checks.Checks;
import collections.Indices;
import kotlin.Unit;
import drawing.DrawScope;
import functions.OneArgFunction;
import geometry.SizeMath;
import graphics.ColorMath;
import app.library.EqualizerPresets;
import theme.Colors;
import widgets.Widgets;

import java.util.Iterator;

/** Draws one dot per step, highlighting the steps between zero and the current value. */
public final class PageDotsDrawer implements OneArgFunction {
	public final int current;

	public final float dotSpacing;

	public PageDotsDrawer(float dotSpacing, int current) {
		this.current = current;
		this.dotSpacing = dotSpacing;
	}

	@Override
	public Object invoke(Object scope) {
		DrawScope canvas = (DrawScope) scope;
		Checks.parameterNotNull("$this$Canvas", canvas);
		Iterator iterator = EqualizerPresets.gainLevels.iterator();
		int index = 0;
		while (iterator.hasNext()) {
			Object element = iterator.next();
			int nextIndex = index + 1;
			// index can only go negative through int overflow, so the loop throws rather than
			// placing dots at negative offsets.
			if (index < 0) {
				Indices.throwIndexOverflow();
				throw null;
			}

			int dot = ((Number) element).intValue();
			int current = this.current;
			// Example: current 3 highlights dots 1, 2 and 3; current -2 highlights -1 and -2;
			// current 0 highlights none.
			boolean isActive = current > 0 && 1 <= dot && dot <= current || current < 0 && dot < 0 && dot >= current;
			// Sizes in dp are 6 for the zero dot, 8 for the dot equal to current and 5 otherwise;
			// when current is 0 the zero check wins.
			float dotR = dot == 0 ? 6 : dot == current ? 8 : 5;
			long dotColor = dot == 0
				? Colors.PRIMARY
				: isActive
					? Colors.ACTIVE
					: ColorMath.fromArgb(4280690214L);
			float r = canvas.toPx(dotR);
			float half = 2;
			float x = SizeMath.width(canvas.getSize()) / half;
			// Entry i is centred at (i + 0.5) spacings down, e.g. a 20 dp spacing puts the third
			// dot at 50 dp.
			float y = canvas.toPx(this.dotSpacing) * (index + 0.5F);
			canvas.drawCircle(r / half, dotColor, Widgets.offset(x, y));
			index = nextIndex;
		}

		return Unit.INSTANCE;
	}
}
