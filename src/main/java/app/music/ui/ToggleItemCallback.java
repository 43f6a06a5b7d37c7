/*
 * Row click handler: while editing is on it adds id to or removes it from the selection set, and
 * otherwise forwards the click to onClick.
 */
package app.music.ui;

import collections.SetOps;
import kotlin.Unit;
import functions.NullaryFunction;
import runtime.MutableState;

import java.util.Set;

public final class ToggleItemCallback implements NullaryFunction {
	/**
	 * Captured when the handler is built; true removes id and false adds it, whatever the set
	 * holds at click time.
	 */
	public final boolean selected;

	public final String id;

	public final NullaryFunction onClick;

	public final MutableState editingState;

	public final MutableState selectionState;

	public ToggleItemCallback(boolean selected, String id, NullaryFunction onClick, MutableState editingState, MutableState selectionState) {
		super();
		this.selected = selected;
		this.id = id;
		this.onClick = onClick;
		this.editingState = editingState;
		this.selectionState = selectionState;
	}

	@Override
	public Object invoke() {
		// The editing state must hold a Boolean; the unboxing cast fails on any other value.
		if ((Boolean) this.editingState.getValue()) {
			MutableState selection = this.selectionState;
			boolean selected = this.selected;
			String id = this.id;
			// A new set is stored instead of changing the old one, so the state sees a new value;
			// adding an id already present leaves the contents the same.
			selection.setValue(selected
				? SetOps.minus((Set) selection.getValue(), id)
				: SetOps.plus((Set) selection.getValue(), id));
		} else {
			this.onClick.invoke();
		}
		return Unit.INSTANCE;
	}
}
