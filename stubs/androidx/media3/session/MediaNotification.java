// Stand-in for androidx.media3.session.MediaNotification: the session notification and its id.
package androidx.media3.session;

import android.app.Notification;

public final class MediaNotification {
    public final int notificationId;
    public final Notification notification;

    public MediaNotification(int notificationId, Notification notification) {
        this.notificationId = notificationId;
        this.notification = notification;
    }

    /** MediaNotification.Provider.Callback: an updated notification (e.g. once artwork is loaded). */
    public interface Callback {
        void onNotificationChanged(MediaNotification notification);
    }
}
