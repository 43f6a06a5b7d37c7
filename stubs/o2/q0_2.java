// Stand-in for media3's MediaNotificationManager under its short name o2.q0_2: posts the session notification and runs the service in the foreground while playing.
package o2;

import android.app.Notification;
import android.app.Service;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationManagerCompat;
import androidx.media3.common.Player;
import androidx.media3.session.MediaNotification;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

/** i = the service, k = notification manager, p = provider, q = update count, r = current notification, s = in foreground. */
public final class q0_2 {
    private static final Map<Service, q0_2> managers = new WeakHashMap<>();

    public final Service i;
    public final NotificationManagerCompat k;
    public Y1.o_2 p;
    public int q;
    public Notification r;
    public boolean s;

    public final Object actionFactory;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<w0_2, x_2> controllers = new LinkedHashMap<>();
    private final Map<w0_2, Player.Listener> listeners = new LinkedHashMap<>();

    public q0_2(Service service, Y1.o_2 provider, Object actionFactory) {
        this.i = service;
        this.p = provider;
        this.actionFactory = actionFactory;
        this.k = NotificationManagerCompat.from(service);
        synchronized (managers) {
            managers.put(service, this);
        }
    }

    /** The notification manager of a service, if it has one. */
    public static q0_2 of(Service service) {
        synchronized (managers) {
            return managers.get(service);
        }
    }

    /** Follows the session's player: each change refreshes the notification. */
    public void addSession(w0_2 session) {
        if (controllers.containsKey(session)) return;
        x_2 controller = o2.w_2.connectTo(i, session.a);
        if (controller == null) return;
        controllers.put(session, controller);
        Player.Listener listener = new Player.Listener() {
            @Override
            public void onEvents(Player player, Player.Events events) {
                updateNotification(session, b(false));
            }
        };
        listeners.put(session, listener);
        controller.addListener(listener);
        updateNotification(session, b(false));
    }

    public void removeSession(w0_2 session) {
        x_2 controller = controllers.remove(session);
        Player.Listener listener = listeners.remove(session);
        if (controller != null) {
            if (listener != null) controller.removeListener(listener);
            controller.release();
        }
        if (controllers.isEmpty()) removeNotification();
    }

    public boolean isSessionAdded(w0_2 session) {
        return controllers.containsKey(session);
    }

    /** getConnectedControllerForSession: null when the session is not followed or not connected. */
    public x_2 a(w0_2 session) {
        x_2 controller = controllers.get(session);
        return controller != null && controller.isConnected() ? controller : null;
    }

    /** shouldRunInForeground: asked to, or some session's player wants to play. */
    public boolean b(boolean startInForegroundRequest) {
        if (startInForegroundRequest) return true;
        for (x_2 controller : controllers.values()) {
            if (controller.getPlayWhenReady() && controller.getPlaybackState() != Player.STATE_IDLE
                    && controller.getPlaybackState() != Player.STATE_ENDED) {
                return true;
            }
        }
        return false;
    }

    /** shouldShowNotification: the player has items and is not idle. */
    public boolean c(w0_2 session) {
        x_2 controller = a(session);
        return controller != null && !controller.getCurrentTimeline().isEmpty()
                && controller.getPlaybackState() != Player.STATE_IDLE;
    }

    /** updateNotification: builds the notification through the provider, or removes it. */
    public void updateNotification(w0_2 session, boolean startInForeground) {
        if (isSessionAdded(session) && c(session)) {
            int notificationSequence = ++q;
            x_2 controller = a(session);
            L2.I_2 mediaButtonPreferences = controller.c.x();
            m1.y_2.H(new Handler(session.a.t.a.t),
                    new l0_2(this, session, mediaButtonPreferences, new M_2(notificationSequence, this, session), startInForeground, 0));
            return;
        }
        removeNotification();
    }

    /** Posts the notification; in the foreground while startInForeground, else as a plain notification. */
    public void updateNotificationInternal(w0_2 session, MediaNotification mediaNotification, boolean startInForeground) {
        r = mediaNotification.notification;
        if (startInForeground) {
            i.startForeground(mediaNotification.notificationId, mediaNotification.notification);
            s = true;
        } else {
            k.b.notify(mediaNotification.notificationId, mediaNotification.notification);
            if (s) {
                i.stopForeground(Service.STOP_FOREGROUND_DETACH);
                s = false;
            }
        }
    }

    private void removeNotification() {
        i.stopForeground(Service.STOP_FOREGROUND_REMOVE);
        s = false;
        if (r != null) {
            k.b.cancel(null, Y1.o_2.NOTIFICATION_ID);
            q++;
            r = null;
        }
    }
}
