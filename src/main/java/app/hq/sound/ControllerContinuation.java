/*
 * Holds the locals of PlaybackController.runIfInSet (controller, isPlaying, positionMs) across a
 * suspension. m stores the value it is resumed with, sets the top bit of state and calls
 * runIfInSet again with itself as the continuation.
 */
package app.hq.sound;

import o2.x_2;

import X2.c_2;

public final class ControllerContinuation extends c_2 {
    public x_2 controller;
    public boolean isPlaying;
    public int state;
    public final PlaybackController owner;
    public Object result;
    public long positionMs;

    public ControllerContinuation(PlaybackController owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only bit 31 and leaves the lower bits of state as they
        // were.
        this.state |= Integer.MIN_VALUE;
        return this.owner.runIfInSet(null, null, this);
    }
}
