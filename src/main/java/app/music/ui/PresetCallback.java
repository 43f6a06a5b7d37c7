/*
 * Click handler for equalizer settings. Action 0 resets the bands to the "Flat" preset and keeps
 * the current enabled flag; any other action flips enabled. Both paths build a new EqualizerState
 * from the value held in equalizerState and pass it to store.saveEqualizer instead of writing the
 * state directly.
 */
package app.music.ui;

import collections.MapLookups;
import kotlin.Unit;
import functions.NullaryFunction;
import app.library.EqualizerPresets;
import app.library.EqualizerState;
import app.hq.sound.SoundSettings;
import runtime.MutableState;
import runtime.State;

import java.util.List;

public final class PresetCallback implements NullaryFunction {
	public final int action;

	public final SoundSettings store;

	public final MutableState equalizerState;

	public PresetCallback(SoundSettings store, MutableState equalizerState, int action) {
		super();
		this.action = action;
		this.store = store;
		this.equalizerState = equalizerState;
	}

	@Override
	public Object invoke() {
		switch (this.action) {
			case 0: {
				// enabled is copied from the current value, so resetting the preset never switches
				// the equalizer on or off.
				EqualizerState flat = new EqualizerState(
					((EqualizerState) this.equalizerState.getValue()).enabled,
					"Flat",
					(List) MapLookups.valueFor("Flat", EqualizerPresets.presets));
				this.store.saveEqualizer(flat);
				return Unit.INSTANCE;
			}

			default: {
				State state = this.equalizerState;
				// Only the enabled argument gets a new value; the state is read twice and must
				// hold an EqualizerState for both casts.
				EqualizerState toggled = EqualizerState.copy(
					(EqualizerState) state.getValue(),
					!((EqualizerState) state.getValue()).enabled,
					null,
					6);
				this.store.saveEqualizer(toggled);
				return Unit.INSTANCE;
			}
		}
	}
}
