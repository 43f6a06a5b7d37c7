// Stand-in for androidx.media3.session.MediaController: a player view of a session in this process; every instance is an o2.x_2.
package androidx.media3.session;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import androidx.media3.common.Player;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * In this stub MediaController is an interface; in media3 it is a class that implements Player.
 */
public interface MediaController extends Player {
    Bundle getSessionExtras();

    boolean isConnected();

    SessionToken getConnectedToken();

    ListenableFuture<SessionResult> sendCustomCommand(SessionCommand command, Bundle args);

    /** MediaController.Listener: session-side events. */
    interface Listener {
        default void onDisconnected(MediaController controller) {}

        default void onExtrasChanged(MediaController controller, Bundle extras) {}
    }

    /** MediaController.Builder(context, token): buildAsync() connects on the application looper. */
    final class Builder {
        private final Context context;
        private final SessionToken token;
        private Listener listener = new Listener() {};
        private Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();

        public Builder(Context context, SessionToken token) {
            this.context = context;
            this.token = token;
        }

        public Builder setListener(Listener listener) { this.listener = listener; return this; }
        public Builder setApplicationLooper(Looper looper) { this.looper = looper; return this; }

        public ListenableFuture<MediaController> buildAsync() {
            return o2.w_2.connect(context, token, listener, looper);
        }
    }
}
