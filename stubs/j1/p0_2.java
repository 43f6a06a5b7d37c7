// Stand-in for media3's Tracks.Group under its short name j1.p0_2 (a = length, b = TrackGroup).
package j1;

import androidx.media3.common.TrackGroup;
import androidx.media3.common.Tracks;

public final class p0_2 extends Tracks.Group {
    public p0_2(TrackGroup trackGroup) {
        super(trackGroup);
    }
}
