/*
 * Forwards controller events to PlaybackController. d refreshes the owner's state from the
 * controller, and v drops the owner's controller and resets its published state.
 */
package app.hq.sound;

import android.os.Bundle;

import o2.v_2;
import o2.x_2;

import g3.h_2;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ControllerEventListener implements v_2 {
    public final PlaybackController owner;

    public ControllerEventListener(PlaybackController owner) {
        this.owner = owner;
    }

    @Override
    public final void d(x_2 controller, Bundle bundle) {
        h_2.e("controller", controller);
        h_2.e("extras", bundle);
        this.owner.updateState(controller);
    }

    @Override
    public final void v(x_2 controller) {
        h_2.e("controller", controller);
        PlaybackController playbackController = this.owner;
        // The controller reference is cleared before the reset state is published.
        playbackController.mediaController = null;
        // The no-argument PlayerUiState has isConnected false and index and orderPos both -1.
        PlayerUiState playerUiState = new PlayerUiState();
        MutableStateFlow mutableStateFlow = playbackController.stateFlow;
        // getClass() throws NullPointerException if stateFlow is null, before setValue is reached.
        mutableStateFlow.getClass();
        mutableStateFlow.setValue(playerUiState);
    }
}
