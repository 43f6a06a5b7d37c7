// Stand-in for media3's Timeline.Window under its short name j1.h0_2 (c = mediaItem).
package j1;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;

public final class h0_2 extends Timeline.Window {
    public I_2 c;

    @Override
    protected void set(int index, MediaItem mediaItem, long durationMs) {
        super.set(index, mediaItem, durationMs);
        this.c = (I_2) mediaItem;
    }
}
