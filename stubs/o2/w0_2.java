// Stand-in for media3's MediaSession under its short name o2.w0_2 (a = impl; b = lock and c = id-to-session map of all sessions).
package o2;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

import androidx.media3.session.MediaSession;

import java.util.HashMap;

public final class w0_2 extends MediaSession {
    public static final Object b = new Object();
    public static final HashMap<String, w0_2> c = new HashMap<>();

    /** MediaSession.Builder(context, player)...build(), as the service calls it (id ""). */
    public w0_2(Context context, q1.w_2 player, PendingIntent sessionActivity, L2.I_2 mediaButtonPreferences,
            L2.I_2 customLayout, L2.I_2 commandButtons, MediaSession.Callback callback, Bundle sessionExtras,
            Bundle tokenExtras, D.x_2 bitmapLoader) {
        this("", context, player, sessionActivity, mediaButtonPreferences, customLayout, commandButtons, callback,
                sessionExtras, tokenExtras, bitmapLoader);
    }

    public w0_2(String id, Context context, q1.w_2 player, PendingIntent sessionActivity, L2.I_2 mediaButtonPreferences,
            L2.I_2 customLayout, L2.I_2 commandButtons, MediaSession.Callback callback, Bundle sessionExtras,
            Bundle tokenExtras, D.x_2 bitmapLoader) {
        super(new D0_2(id, context, player, sessionActivity, mediaButtonPreferences, callback, sessionExtras, tokenExtras, bitmapLoader));
        a.session = this;
        synchronized (b) {
            w0_2 existing = c.get(id);
            if (existing != null && !existing.a.i()) {
                // Only one service instance lives in this process; a session left by an earlier instance is stale.
                if (existing.a.context == context) {
                    throw new IllegalStateException("Session ID must be unique. ID=" + id);
                }
                existing.a.r();
            }
            c.put(id, this);
        }
    }
}
