// Stand-in for media3's ExoPlayer: the player interface with its audio settings and analytics; Builder builds the stand-in (q1.w_2).
package androidx.media3.exoplayer;

import android.content.Context;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

/**
 * The Builder stores audio attributes, focus handling, noisy handling and wake mode in inherited
 * fields. Building sets w, and every setter and build first passes the negation of w to m1.b_2.f.
 */
public interface ExoPlayer extends Player {
    void setAudioAttributes(AudioAttributes audioAttributes, boolean handleAudioFocus);

    void setHandleAudioBecomingNoisy(boolean handleAudioBecomingNoisy);

    void setPauseAtEndOfMediaItems(boolean pauseAtEndOfMediaItems);

    boolean getPauseAtEndOfMediaItems();

    void setWakeMode(int wakeMode);

    void addAnalyticsListener(AnalyticsListener listener);

    void removeAnalyticsListener(AnalyticsListener listener);

    /** ExoPlayer.Builder; the fields live in its short-named base q1.o_2. */
    final class Builder extends q1.o_2 {
        public Builder(Context context) {
            super(context, new DefaultRenderersFactory(context));
        }

        public Builder(Context context, RenderersFactory renderersFactory) {
            super(context, renderersFactory);
        }

        public Builder setAudioAttributes(AudioAttributes audioAttributes, boolean handleAudioFocus) {
            m1.b_2.f(!w);
            i = audioAttributes;
            j = handleAudioFocus;
            return this;
        }

        public Builder setHandleAudioBecomingNoisy(boolean handleAudioBecomingNoisy) {
            m1.b_2.f(!w);
            l = handleAudioBecomingNoisy;
            return this;
        }

        public Builder setWakeMode(int wakeMode) {
            m1.b_2.f(!w);
            k = wakeMode;
            return this;
        }

        public ExoPlayer build() {
            m1.b_2.f(!w);
            w = true;
            return new q1.w_2(this);
        }
    }
}
