// Stand-in for a media3 merged lambda under its short name c1.j_2: kind 5 adds a session to the service's notification manager.
package c1;

import android.app.Service;

public final class j_2 implements Runnable {
    private final Service service;
    private final o2.q0_2 manager;
    private final o2.w0_2 session;
    private final int kind;

    public j_2(Service service, o2.q0_2 manager, o2.w0_2 session, int kind) {
        this.service = service;
        this.manager = manager;
        this.session = session;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 5) manager.addSession(session);
    }
}
