// Stand-in for media3 merged lambdas under the short name C1.d_2: kind 17 hands a media-button intent to a session, kind 18 removes a session from the notification manager.
package C1;

import android.content.Intent;

public final class d_2 implements Runnable {
    private final int kind;
    private final Object a;
    private final Object b;

    public d_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        switch (kind) {
            case 17:
                ((o2.D0_2) a).onMediaButtonEvent((Intent) b);
                break;
            case 18:
                ((o2.q0_2) a).removeSession((o2.w0_2) b);
                break;
            default:
                break;
        }
    }
}
