/*
 * Fills in accessibility semantics for a value control: label as content description, role as
 * state description, and value within min to max as progress. It also registers a set-progress
 * action that hands index, min, max and state to a ProgressAdjustAction, so assistive tools can
 * change the value through the same state.
 */
package app.music.ui;

import checks.Checks;
import kotlin.Unit;
import functions.OneArgFunction;
import kotlin.ranges.IntRange;
import kotlin.reflect.KProperty;
import runtime.MutableState;
import semantics.AccessibilityAction;
import semantics.ProgressInfo;
import semantics.SemanticsActions;
import semantics.SemanticsKey;
import semantics.SemanticsKeys;
import semantics.SemanticsProperties;
import semantics.SemanticsReceiver;

public final class SongSemantics implements OneArgFunction {
	public final String label;

	public final String role;

	public final int value;

	public final int min;

	public final int max;

	public final int index;

	public final MutableState state;

	public SongSemantics(String label, String role, int value, int min, int max, int index, MutableState state) {
		super();
		this.label = label;
		this.role = role;
		this.value = value;
		this.min = min;
		this.max = max;
		this.index = index;
		this.state = state;
	}

	@Override
	public Object invoke(Object receiver) {
		SemanticsReceiver semantics = (SemanticsReceiver) receiver;
		Checks.parameterNotNull("$this$semantics", semantics);
		SemanticsProperties.setContentDescription(semantics, this.label);
		SemanticsProperties.setStateDescription(semantics, this.role);
		Object indeterminate = ProgressInfo.INDETERMINATE;
		// The int value is widened to float because ProgressInfo holds a float current value.
		float current = this.value;
		int min = this.min;
		int max = this.max;
		// The range includes both ends, e.g. min 0 and max 10 give 0..10 inclusive.
		IntRange range = new IntRange(min, max);
		ProgressInfo progress = new ProgressInfo(current, range);
		SemanticsKey progressKey = SemanticsKeys.PROGRESS;
		KProperty progressProperty = SemanticsProperties.PROPERTIES[1];
		// The progress is written through the PROGRESS key directly.
		progressKey.setValue(semantics, progress);
		MutableState state = this.state;
		int index = this.index;
		ProgressAdjustAction adjust = new ProgressAdjustAction(index, min, max, state);
		// The action is registered with a null label, so only the adjust block is supplied.
		semantics.set(SemanticsActions.SET_PROGRESS, new AccessibilityAction(null, adjust));
		return Unit.INSTANCE;
	}
}
