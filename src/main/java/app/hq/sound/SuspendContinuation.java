/*
 * Holds the three object locals, index and timeMs of SuspendRunner.runSuspend across a suspension.
 * m stores the value it is resumed with, sets bit 31 of state and calls runSuspend again with
 * itself.
 */
package app.hq.sound;

import runner.SuspendRunner;

import X2.c_2;

public final class SuspendContinuation extends c_2 {
    public Object first;
    public Object second;
    public int index;
    public final SuspendRunner owner;
    public int state;
    public Object third;
    public Object result;
    public long timeMs;

    public SuspendContinuation(SuspendRunner owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // The OR sets only the top bit and leaves the lower bits of state as they were.
        this.state |= Integer.MIN_VALUE;
        return this.owner.runSuspend(null, this);
    }
}
