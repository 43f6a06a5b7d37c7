/*
 * Restart block that calls Widgets.toggleIndicator again with the checked flag and modifier
 * captured from the original call.
 */
package app.music.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.ComposeRuntime;
import runtime.Composer;
import ui.Modifier;
import widgets.Widgets;

public final class ToggleRowContent implements Function2 {
	public final boolean checked;

	public final Modifier modifier;

	public final int changed;

	public ToggleRowContent(boolean checked, Modifier modifier, int changed) {
		super();
		this.checked = checked;
		this.modifier = modifier;
		this.changed = changed;
	}

	@Override
	public Object invoke(Object composerArg, Object changedArg) {
		Composer composer = (Composer) composerArg;
		((Integer) changedArg).getClass();
		// Setting bit 1 before updateChangedFlags forces the indicator to run again; the incoming
		// changed value is only type-checked.
		int flags = ComposeRuntime.updateChangedFlags(this.changed | 1);
		Widgets.toggleIndicator(this.checked, this.modifier, composer, flags);
		return Unit.INSTANCE;
	}
}
