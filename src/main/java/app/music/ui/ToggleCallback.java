/*
 * Click handler that writes both states in one step, with action choosing the values. 0 sets the
 * flag true and the target to an empty set, 1 sets the flag false and the target to an empty set,
 * and any other value sets the flag false and the target to true.
 */
package app.music.ui;

import collections.EmptySet;
import kotlin.Unit;
import functions.NullaryFunction;
import runtime.MutableState;

public final class ToggleCallback implements NullaryFunction {
	/**
	 * Selects the branch; every value other than 0 and 1 takes the last path.
	 */
	public final int action;

	public final MutableState flagState;

	public final MutableState targetState;

	public ToggleCallback(MutableState flagState, MutableState targetState, int action) {
		super();
		this.action = action;
		this.flagState = flagState;
		this.targetState = targetState;
	}

	@Override
	public Object invoke() {
		switch (this.action) {
			case 0:
				this.flagState.setValue(Boolean.TRUE);
				this.targetState.setValue(EmptySet.INSTANCE);
				return Unit.INSTANCE;

			case 1:
				this.flagState.setValue(Boolean.FALSE);
				this.targetState.setValue(EmptySet.INSTANCE);
				return Unit.INSTANCE;

			default:
				this.flagState.setValue(Boolean.FALSE);
				this.targetState.setValue(Boolean.TRUE);
				return Unit.INSTANCE;
		}
	}
}
