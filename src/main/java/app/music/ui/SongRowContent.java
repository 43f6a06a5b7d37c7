/*
 * Restart block that calls PlayerComposables.songRow again with the captured title, subtitle,
 * detail, click handler and content when the composer recomposes this group.
 */
package app.music.ui;

import kotlin.Unit;
import functions.NullaryFunction;
import kotlin.jvm.functions.Function2;
import lambdas.ComposableLambda;
import runtime.ComposeRuntime;
import runtime.Composer;
import screens.PlayerComposables;

public final class SongRowContent implements Function2 {
	public final String title;

	public final String subtitle;

	public final String detail;

	public final NullaryFunction onClick;

	public final ComposableLambda content;

	/**
	 * Changed mask captured from the original songRow call and reused on each restart.
	 */
	public final int changed;

	public SongRowContent(String title, String subtitle, String detail, NullaryFunction onClick, ComposableLambda content, int changed) {
		super();
		this.title = title;
		this.subtitle = subtitle;
		this.detail = detail;
		this.onClick = onClick;
		this.content = content;
		this.changed = changed;
	}

	@Override
	public Object invoke(Object composerArg, Object changedArg) {
		Composer composer = (Composer) composerArg;
		((Integer) changedArg).getClass();
		// Setting bit 1 before updateChangedFlags marks the call as forced, so songRow runs again
		// even when its arguments compare equal.
		int flags = ComposeRuntime.updateChangedFlags(this.changed | 1);
		PlayerComposables.songRow(this.title, this.subtitle, this.detail, this.onClick, this.content, composer, flags);
		return Unit.INSTANCE;
	}
}
