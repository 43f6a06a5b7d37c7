/*
 * Builds a modifier that fades, slides and scales content in through a graphics layer, all driven
 * by one remembered Animatable that starts at 0. invoke reads the reduced-motion flag and
 * remembers the Animatable under key, so a new key restarts from zero. It then remembers a
 * FadeAnimation effect and a ScaleFadeLayer block, and rebuilds each only when its own inputs
 * change. The effect is launched under key and moves the shared Animatable, while the layer block
 * reads that value to draw. Each replace group is closed before the next one opens.
 */
package app.music.ui;

import animation.Animatable;
import animation.Animatables;
import checks.Checks;
import kotlin.jvm.functions.Function3;
import functions.OneArgFunction;
import kotlin.jvm.functions.Function2;
import locals.Locals;
import runtime.ComposeRuntime;
import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.Sentinel;
import ui.Modifier;
import units.Density;
import widgets.Widgets;

/**
 * Applies a graphicsLayer fade + scale transition.
 * Respects reduced-motion accessibility mode.
 *
 * Uses composed{} so the animation effect is keyed to the composition.
 */
public final class FadeModifier implements Function3 {
	/**
	 * Passed to FadeAnimation together with delayMs; a change to either rebuilds the effect block.
	 */
	public final int index;

	public final int delayMs;

	/**
	 * Identity of one animation run: when it changes, the Animatable is replaced and the effect is
	 * relaunched.
	 */
	public final Object key;

	public FadeModifier(int index, int delayMs, Object key) {
		super();
		this.index = index;
		this.delayMs = delayMs;
		this.key = key;
	}

	@Override
	public Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
		Modifier modifier = (Modifier) modifierArg;
		Composer composer = (Composer) composerArg;
		((Number) changedArg).intValue();
		Checks.parameterNotNull("$this$composed", modifier);
		composer.startReplaceGroup(1531182001);
		boolean reduceMotion = Widgets.isReducedMotion(composer);
		composer.startReplaceGroup(5004770);
		Object key = this.key;
		// True when key differs from the previous composition, which forces a new Animatable at 0
		// instead of reusing one left partway through.
		boolean invalidateCache = composer.changed(key);
		Object cachedProgress = composer.rememberedValue();
		Sentinel empty = ComposerDefaults.EMPTY;
		if (invalidateCache || cachedProgress == empty) {
			cachedProgress = Animatables.create(0.0F);
			composer.updateRememberedValue(cachedProgress);
		}

		Animatable progress = (Animatable) cachedProgress;
		composer.end(false);
		// 16 dp converted with the current density; ScaleFadeLayer uses it as the distance the
		// content slides up from.
		float offsetPx = ((Density) composer.consume(Locals.DENSITY)).toPx(16);
		composer.startReplaceGroup(-1224400529);
		// The bitwise OR evaluates every changed check, so the composer records each input even
		// once an earlier one already reported a change.
		boolean effectChanged = composer.changedInt(this.index) | composer.changedInstance(progress) | composer.changedBoolean(reduceMotion) | composer.changedInt(this.delayMs);
		Object effect = composer.rememberedValue();
		if (effectChanged || effect == empty) {
			int delayMs = this.delayMs;
			int index = this.index;
			FadeAnimation animation = new FadeAnimation(index, progress, reduceMotion, delayMs, null);
			composer.updateRememberedValue(animation);
			effect = animation;
		}

		Function2 effectBlock = (Function2) effect;
		composer.end(false);
		// Keyed on key alone, so an effect block rebuilt for a new index or delay does not restart
		// an effect that is already running.
		ComposeRuntime.launchedEffect(composer, effectBlock, key);
		composer.startReplaceGroup(-1746271574);
		boolean layerChanged = composer.changedInstance(progress) | composer.changedBoolean(reduceMotion) | composer.changedFloat(offsetPx);
		Object layer = composer.rememberedValue();
		if (layerChanged || layer == empty) {
			layer = new ScaleFadeLayer(progress, reduceMotion, offsetPx);
			composer.updateRememberedValue(layer);
		}

		OneArgFunction layerBlock = (OneArgFunction) layer;
		composer.end(false);
		Modifier result = androidx.compose.ui.graphics.a_2.a(modifier, layerBlock);
		// Closes the outer group opened before the reduced-motion read, leaving the composer's
		// group stack balanced for the caller.
		composer.end(false);
		return result;
	}
}
