/*
 * Calls PlaybackController.updateState whenever n fires. It always uses the controller captured at
 * construction, not the player passed to n, which is only passed to h_2.e.
 */
package app.hq.sound;

import j1.W_2;
import j1.X_2;
import j1.Z_2;

import o2.x_2;

import g3.h_2;

public final class PlayerEventListener implements X_2 {
    public final PlaybackController owner;
    public final x_2 controller;

    public PlayerEventListener(PlaybackController owner, x_2 controller) {
        this.owner = owner;
        this.controller = controller;

    }

    @Override
    public final void n(Z_2 player, W_2 playerEvents) {
        h_2.e("player", player);
        x_2 c = this.controller;
        this.owner.updateState(c);
    }
}
