// Stand-in for media3's Timeline under its short name j1.i0_2 (o() = getWindowCount, m(i, window, us) = getWindow).
package j1;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;

import java.util.List;

public final class i0_2 extends Timeline {
    public i0_2(List<MediaItem> items, int[] shuffled, List<Long> durationsMs) {
        super(items, shuffled, durationsMs);
    }

    public int o() {
        return getWindowCount();
    }

    public h0_2 m(int windowIndex, h0_2 window, long defaultPositionProjectionUs) {
        getWindow(windowIndex, window, defaultPositionProjectionUs);
        return window;
    }
}
