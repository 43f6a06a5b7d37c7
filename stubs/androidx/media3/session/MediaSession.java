// Stand-in for androidx.media3.session.MediaSession: a player shared with in-process controllers; every instance is an o2.w0_2.
package androidx.media3.session;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

/**
 * In this stub MediaSession is abstract, so Builder.build() returns a subclass; in media3
 * MediaSession is a concrete class.
 */
public abstract class MediaSession {
    /** The session internals (MediaSessionImpl). */
    public final o2.D0_2 a;

    protected MediaSession(o2.D0_2 impl) {
        this.a = impl;
    }

    public final Player getPlayer() {
        return a.t.a;
    }

    public final String getId() {
        return a.i;
    }

    public final Bundle getSessionExtras() {
        return a.D;
    }

    /** Stores the extras and sends them to every connected controller. */
    public final void setSessionExtras(Bundle sessionExtras) {
        a.D = sessionExtras;
        a.c(new o2.h0_2(sessionExtras));
    }

    public final PendingIntent getSessionActivity() {
        return a.sessionActivity;
    }

    public final List<ControllerInfo> getConnectedControllers() {
        return a.connectedControllers();
    }

    public final boolean isReleased() {
        return a.i();
    }

    public final void release() {
        synchronized (o2.w0_2.b) {
            o2.w0_2.c.remove(a.i);
        }
        a.r();
    }

    /** What a session tells a connected controller. */
    public interface ControllerCb {
        void onSessionExtrasChanged(Bundle extras);

        void onDisconnected();
    }

    /** MediaSession.Callback: the app's answers to controller requests; every method has media3's default. */
    public interface Callback {
        default ListenableFuture<List<MediaItem>> onAddMediaItems(MediaSession mediaSession, ControllerInfo controller, List<MediaItem> mediaItems) {
            for (MediaItem item : mediaItems) {
                if (item.uri == null) return Futures.immediateFailedFuture(new UnsupportedOperationException());
            }
            return Futures.immediateFuture(mediaItems);
        }

        default ListenableFuture<MediaItemsWithStartPosition> onPlaybackResumption(MediaSession mediaSession, ControllerInfo controller) {
            return Futures.immediateFailedFuture(new UnsupportedOperationException());
        }

        /** A media-button intent for the session; true when the callback handled it (the session then does nothing more). */
        default boolean onMediaButtonEvent(MediaSession session, ControllerInfo controllerInfo, android.content.Intent intent) {
            return false;
        }

        default ListenableFuture<SessionResult> onCustomCommand(MediaSession session, ControllerInfo controller, SessionCommand customCommand, Bundle args) {
            return Futures.immediateFuture(new SessionResult(SessionResult.RESULT_ERROR_NOT_SUPPORTED));
        }
    }

    /** MediaSession.ControllerInfo; every instance is an {@link o2.u0_2}. */
    public abstract static class ControllerInfo {
        private final String packageName;
        private final int uid;

        /**
         * This stub makes the class abstract with a protected constructor, so only subclasses
         * exist; in media3 ControllerInfo is a final class whose constructor is not public.
         */
        protected ControllerInfo(String packageName, int uid) {
            this.packageName = packageName;
            this.uid = uid;
        }

        public final String getPackageName() {
            return packageName;
        }

        public final int getUid() {
            return uid;
        }
    }

    /** The items, start index and position a playback resumption answers with. */
    public static final class MediaItemsWithStartPosition {
        public final List<MediaItem> mediaItems;
        public final int startIndex;
        public final long startPositionMs;

        public MediaItemsWithStartPosition(List<MediaItem> mediaItems, int startIndex, long startPositionMs) {
            // This stub keeps the caller's list itself, so later changes to that list show here;
            // media3 stores an immutable copy.
            this.mediaItems = mediaItems;
            this.startIndex = startIndex;
            this.startPositionMs = startPositionMs;
        }
    }

    /** MediaSession.Builder(context, player); build() makes an o2.w0_2. */
    public static final class Builder {
        private final Context context;
        private final Player player;
        private String id = "";
        private PendingIntent sessionActivity;
        private Callback callback = new Callback() {};
        private Bundle extras = Bundle.EMPTY;

        public Builder(Context context, Player player) {
            this.context = context;
            this.player = player;
        }

        public Builder setId(String id) { this.id = id; return this; }
        public Builder setSessionActivity(PendingIntent pendingIntent) { this.sessionActivity = pendingIntent; return this; }
        public Builder setCallback(Callback callback) { this.callback = callback; return this; }
        public Builder setExtras(Bundle extras) { this.extras = extras; return this; }

        public MediaSession build() {
            @SuppressWarnings("rawtypes") L2.b0_2 empty = L2.b0_2.m;
            // The player is cast here, so build() throws ClassCastException for a Player of any
            // other class; media3's builder accepts any Player implementation.
            return new o2.w0_2(id, context, (q1.w_2) player, sessionActivity, empty, empty, empty, callback, new Bundle(), extras, null);
        }
    }
}
