/*
 * Restart block that calls Widgets.label again with the text, modifier, color, line limit and
 * default mask captured from the original call.
 */
package app.music.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.ComposeRuntime;
import runtime.Composer;
import ui.Modifier;
import widgets.Widgets;

public final class TextContent implements Function2 {
	public final String text;

	public final Modifier modifier;

	public final long color;

	public final int maxLines;

	public final int changed;

	/**
	 * Mask of parameters that took their default value in the original call, passed through
	 * unchanged.
	 */
	public final int defaults;

	public TextContent(String text, Modifier modifier, long color, int maxLines, int changed, int defaults) {
		super();
		this.text = text;
		this.modifier = modifier;
		this.color = color;
		this.maxLines = maxLines;
		this.changed = changed;
		this.defaults = defaults;
	}

	@Override
	public Object invoke(Object composerArg, Object changedArg) {
		Composer composer = (Composer) composerArg;
		((Integer) changedArg).getClass();
		// Setting bit 1 before updateChangedFlags forces the label to run again; the incoming
		// changed value is only type-checked.
		int flags = ComposeRuntime.updateChangedFlags(this.changed | 1);
		Widgets.label(this.text, this.modifier, this.color, this.maxLines, composer, flags, this.defaults);
		return Unit.INSTANCE;
	}
}
