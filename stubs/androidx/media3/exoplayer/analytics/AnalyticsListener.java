// Stand-in for media3's AnalyticsListener: the analytics callback the app uses (audio input format), with its EventTime.
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.Format;
import androidx.media3.common.Timeline;

public interface AnalyticsListener {
    default void onAudioInputFormatChanged(EventTime eventTime, Format format, Object decoderReuseEvaluation) {}

    /** AnalyticsListener.EventTime; every instance is an {@link r1.a_2}. */
    class EventTime {
        public final long realtimeMs;
        public final Timeline timeline;
        public final int windowIndex;
        public final long currentPlaybackPositionMs;

        public EventTime(long realtimeMs, Timeline timeline, int windowIndex, long currentPlaybackPositionMs) {
            this.realtimeMs = realtimeMs;
            this.timeline = timeline;
            this.windowIndex = windowIndex;
            this.currentPlaybackPositionMs = currentPlaybackPositionMs;
        }
    }
}
