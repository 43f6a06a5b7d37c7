// Stand-in for media3's AsynchronousMediaCodecAdapter.Factory under its short name p0.U_2 (PlaybackMediaHandler): an adapter with its callback and queueing threads.
package p0;

import android.os.HandlerThread;

import com.google.common.base.Supplier;

public final class U_2 {
    private final Supplier<HandlerThread> callbackThread;
    private final Supplier<HandlerThread> queueingThread;

    public U_2(Supplier<HandlerThread> callbackThread, Supplier<HandlerThread> queueingThread) {
        this.callbackThread = callbackThread;
        this.queueingThread = queueingThread;
    }

    /** createAdapter: the threads are started and quit on release. */
    public v1.k_2 i(o2.b0_2 configuration) {
        HandlerThread callback = callbackThread.get();
        HandlerThread queueing = queueingThread.get();
        callback.start();
        queueing.start();
        return new v1.k_2() {
            @Override public o2.b0_2 getConfiguration() { return configuration; }
            @Override public void release() {
                callback.quit();
                queueing.quit();
            }
        };
    }
}
