// Stand-in for media3's AnalyticsListener under its short name r1.b_2 (g = onAudioInputFormatChanged without the reuse evaluation).
package r1;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public interface b_2 extends AnalyticsListener {
    default void g(a_2 eventTime, j1.p_2 format) {}

    @Override
    default void onAudioInputFormatChanged(AnalyticsListener.EventTime eventTime, Format format, Object decoderReuseEvaluation) {
        g((a_2) eventTime, (j1.p_2) format);
    }
}
