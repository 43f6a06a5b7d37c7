/*
 * Graphics-layer block that maps the Animatable's current value to alpha and, unless reduced
 * motion is on, also to an upward slide and a slight scale.
 */
package app.music.ui;

import animation.Animatable;
import checks.Checks;
import kotlin.Unit;
import functions.OneArgFunction;
import graphics.LayerScope;

/** Fade, slide and scale layer, reduced-motion aware. */
public final class ScaleFadeLayer implements OneArgFunction {
	public final Animatable alpha;

	public final boolean reduceMotion;

	public final float offsetPx;

	public ScaleFadeLayer(Animatable alpha, boolean reduceMotion, float offsetPx) {
		super();
		this.alpha = alpha;
		this.reduceMotion = reduceMotion;
		this.offsetPx = offsetPx;
	}

	@Override
	public Object invoke(Object scope) {
		LayerScope layer = (LayerScope) scope;
		Checks.parameterNotNull("$this$graphicsLayer", layer);
		// Read each time the block runs, so the layer follows the animation's current value.
		float alpha = ((Number) this.alpha.currentValue()).floatValue();
		layer.setAlpha(alpha);
		// With reduced motion only alpha changes, and position and size stay as laid out.
		if (!this.reduceMotion) {
			// At alpha 0 the content sits offsetPx below its place and at 1 it is at rest; e.g.
			// alpha 0.5 with 40 px gives 20 px.
			layer.setTranslationY((1.0F - alpha) * this.offsetPx);
			// Scale runs linearly from 0.97 at alpha 0 to 1.0 at alpha 1, e.g. 0.985 at alpha 0.5.
			float scale = alpha * 0.03F + 0.97F;
			layer.setScaleX(scale);
			layer.setScaleY(scale);
		}

		return Unit.INSTANCE;
	}
}
