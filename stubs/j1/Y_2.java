// Stand-in for media3's Player.PositionInfo under its short name j1.Y_2 (c = mediaItem, b = mediaItemIndex, f = positionMs).
package j1;

import androidx.media3.common.Player;

public final class Y_2 extends Player.PositionInfo implements media.PlaybackPosition {
    public final I_2 c;
    public final int b;
    public final long f;

    public Y_2(I_2 mediaItem, int mediaItemIndex, long positionMs) {
        super(mediaItem, mediaItemIndex, positionMs);
        this.c = mediaItem;
        this.b = mediaItemIndex;
        this.f = positionMs;
    }

    @Override
    public long getPosition() {
        return positionMs;
    }
}
