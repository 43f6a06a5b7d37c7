// Stand-in for media3's MediaSession.ControllerInfo under its short name o2.u0_2.
package o2;

import androidx.media3.session.MediaSession;

public final class u0_2 extends MediaSession.ControllerInfo {
    public u0_2(String packageName, int uid) {
        super(packageName, uid);
    }
}
