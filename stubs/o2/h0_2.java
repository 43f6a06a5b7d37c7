// Stand-in for media3's "send session extras" controller task under its short name o2.h0_2.
package o2;

import android.os.Bundle;

import androidx.media3.session.MediaSession;

public final class h0_2 implements D0_2.RemoteControllerTask {
    private final Bundle extras;

    public h0_2(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public void run(MediaSession.ControllerCb controller) {
        controller.onSessionExtrasChanged(extras);
    }
}
