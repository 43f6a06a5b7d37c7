package app.music.ui;

import collections.MapLookups;
import core.Unit;
import functions.NullaryFunction;
import library.EqualizerDefaults;
import library.EqualizerSettings;
import player.PlayerStore;
import runtime.MutableState;
import runtime.State;

import java.util.List;

public final class PresetCallback implements NullaryFunction {
	public final int action;

	public final PlayerStore store;

	public final MutableState equalizerState;

	public PresetCallback(PlayerStore store, MutableState equalizerState, int action) {
		super();
		this.action = action;
		this.store = store;
		this.equalizerState = equalizerState;
	}

	@Override
	public Object invoke() {
		switch (this.action) {
			case 0: {
				// The enabled flag is read from the current state, so choosing Flat never turns
				// the equalizer on or off.
				EqualizerSettings flat = new EqualizerSettings(
					((EqualizerSettings) this.equalizerState.getValue()).enabled,
					"Flat",
					(List) MapLookups.valueFor("Flat", EqualizerDefaults.PRESETS));
				this.store.setEqualizer(flat);
				return Unit.INSTANCE;
			}

			default: {
				State state = this.equalizerState;
				EqualizerSettings toggled = EqualizerSettings.copy(
					(EqualizerSettings) state.getValue(),
					!((EqualizerSettings) state.getValue()).enabled,
					null,
					6);
				this.store.setEqualizer(toggled);
				return Unit.INSTANCE;
			}
		}
	}
}
