// Stand-in for media3's PlaybackParameters under its short name j1.T_2 (speed, pitch).
package j1;

import androidx.media3.common.PlaybackParameters;

public final class T_2 extends PlaybackParameters {
    public T_2(float speed, float pitch) {
        super(speed, pitch);
    }
}
