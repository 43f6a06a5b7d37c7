// Stand-in for media3's Tracks under its short name j1.q0_2.
package j1;

import androidx.media3.common.Tracks;

import java.util.List;

public final class q0_2 extends Tracks {
    public q0_2(List<p0_2> groups) {
        super(groups);
    }
}
