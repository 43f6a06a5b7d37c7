// Stand-in for media3's AudioCapabilitiesReceiver under its short name s1.d_2 (a = context, i = audio attributes, h = routed device, a(caps) = new capabilities).
package s1;

import android.content.Context;

public final class d_2 {
    public interface Listener {
        void onAudioCapabilitiesChanged(b_2 audioCapabilities);
    }

    public final Context a;
    public androidx.media3.common.AudioAttributes i;
    public p2.r_2 h;
    private final Listener listener;
    private b_2 audioCapabilities;

    public d_2(Context context, Listener listener, androidx.media3.common.AudioAttributes audioAttributes, p2.r_2 routedDevice) {
        this.a = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.listener = listener;
        this.i = audioAttributes;
        this.h = routedDevice;
    }

    /** onNewAudioCapabilities: tells the listener when they changed. */
    public void a(b_2 newAudioCapabilities) {
        if (!newAudioCapabilities.equals(audioCapabilities)) {
            audioCapabilities = newAudioCapabilities;
            listener.onAudioCapabilitiesChanged(newAudioCapabilities);
        }
    }
}
