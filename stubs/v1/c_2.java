// Stand-in for a media3 merged lambda under its short name v1.c_2: supplies the callback (kind 0) or queueing (kind 1) thread of an asynchronous codec adapter.
package v1;

import android.os.HandlerThread;

import com.google.common.base.Supplier;

public final class c_2 implements Supplier<HandlerThread> {
    private final int trackType;
    private final int kind;

    public c_2(int trackType, int kind) {
        this.trackType = trackType;
        this.kind = kind;
    }

    @Override
    public HandlerThread get() {
        String label = m1.y_2.w(trackType);
        return new HandlerThread(kind == 0 ? "ExoPlayer:MediaCodecAsyncAdapter:" + label : "ExoPlayer:MediaCodecQueueingThread:" + label);
    }
}
