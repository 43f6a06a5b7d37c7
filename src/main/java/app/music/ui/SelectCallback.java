/*
 * Click handler over an editing flag and a selection set, switched by action. Action 0 turns
 * editing on with only id selected, and does nothing if editing is already on. Any other action
 * stores id into the editing state and clears the selection.
 */
package app.music.ui;

import checks.Checks;
import collections.EmptySet;
import kotlin.Unit;
import functions.NullaryFunction;
import runtime.MutableState;

import java.util.Collections;
import java.util.Set;

public final class SelectCallback implements NullaryFunction {
	public final int action;

	public final String id;

	public final MutableState editingState;

	public final MutableState selectionState;

	public SelectCallback(String id, MutableState editingState, MutableState selectionState, int action) {
		super();
		this.action = action;
		this.id = id;
		this.editingState = editingState;
		this.selectionState = selectionState;
	}

	@Override
	public Object invoke() {
		switch (this.action) {
			case 0: {
				MutableState editing = this.editingState;
				// The guard stops an existing selection made while editing from being replaced by
				// this single id.
				if (!(Boolean) editing.getValue()) {
					editing.setValue(Boolean.TRUE);
					// Collections.singleton returns an immutable one-element set, so later edits
					// must store a new set rather than mutate this one.
					Set selection = Collections.singleton(this.id);
					Checks.expressionNotNull("singleton(...)", selection);
					this.selectionState.setValue(selection);
				}
				return Unit.INSTANCE;
			}

			default: {
				this.editingState.setValue(this.id);
				this.selectionState.setValue(EmptySet.INSTANCE);
				return Unit.INSTANCE;
			}
		}
	}
}
