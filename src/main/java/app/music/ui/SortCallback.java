/*
 * Callback that turns an index into an IndexedAction and dispatches it to the player store. action
 * selects the request code: 0, 1, 2 and 3 map to codes 8, 7, 4 and 5, and any other value maps to
 * 6.
 */
package app.music.ui;

import kotlin.Unit;
import functions.OneArgFunction;
import player.IndexedAction;
import player.PlayerStore;

public final class SortCallback implements OneArgFunction {
	public final int action;

	public final PlayerStore store;

	public SortCallback(PlayerStore store, int action) {
		super();
		this.action = action;
		this.store = store;
	}

	@Override
	public Object invoke(Object value) {
		int action = this.action;
		// The argument must be a boxed Integer; any other type fails the cast before dispatch.
		int index = (Integer) value;
		switch (action) {
			case 0: {
				IndexedAction request = new IndexedAction(index, 8);
				this.store.dispatch(request);
				return Unit.INSTANCE;
			}

			case 1: {
				IndexedAction request = new IndexedAction(index, 7);
				this.store.dispatch(request);
				return Unit.INSTANCE;
			}

			case 2: {
				IndexedAction request = new IndexedAction(index, 4);
				this.store.dispatch(request);
				return Unit.INSTANCE;
			}

			case 3: {
				IndexedAction request = new IndexedAction(index, 5);
				this.store.dispatch(request);
				return Unit.INSTANCE;
			}

			// Any action other than 0 to 3 ends up here, so out-of-range values still dispatch
			// code 6.
			default: {
				IndexedAction request = new IndexedAction(index, 6);
				this.store.dispatch(request);
				return Unit.INSTANCE;
			}
		}
	}
}
