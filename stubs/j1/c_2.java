// Stand-in for media3's AudioAttributes under its short name j1.c_2 (contentType, flags, usage, capture policy, spatialization).
package j1;

import androidx.media3.common.AudioAttributes;

public final class c_2 extends AudioAttributes {
    public c_2(int contentType, int flags, int usage, int allowedCapturePolicy, int spatializationBehavior) {
        super(contentType, flags, usage, allowedCapturePolicy, spatializationBehavior);
    }
}
