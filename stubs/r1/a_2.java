// Stand-in for media3's AnalyticsListener.EventTime under its short name r1.a_2.
package r1;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class a_2 extends AnalyticsListener.EventTime {
    public a_2(long realtimeMs, Timeline timeline, int windowIndex, long currentPlaybackPositionMs) {
        super(realtimeMs, timeline, windowIndex, currentPlaybackPositionMs);
    }
}
