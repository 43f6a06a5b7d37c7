// Stand-in for media3's MediaSessionImpl under its short name o2.D0_2: the session's player, callback, extras and connected controllers.
package o2;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.KeyEvent;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.session.MediaSession;
import androidx.media3.session.PlayerWrapper;
import androidx.media3.session.SessionCommand;
import androidx.media3.session.SessionResult;
import androidx.media3.session.legacy.MediaSessionCompat;
import androidx.media3.session.legacy.MediaSessionLegacyStub;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public final class D0_2 {
    /** A task run for each connected controller. */
    public interface RemoteControllerTask {
        void run(MediaSession.ControllerCb controller);
    }

    /** session id */
    public final String i;
    /** session URI (media-button intents carry it as data) */
    public final Uri b;
    public final Object a_3 = new Object();
    /** the legacy browser stub, made on the first legacy bind */
    public R0_2 x;
    public final MediaSessionLegacyStub k;
    /** application handler */
    public final Handler l;
    public final PlayerWrapper t;
    /** session extras */
    public Bundle D;

    public final Context context;
    public final PendingIntent sessionActivity;
    public final MediaSession.Callback callback;
    public final L2.I_2 mediaButtonPreferences;
    public final Bundle tokenExtras;
    public final D.x_2 bitmapLoader;
    public MediaSession session;

    private final Map<MediaSession.ControllerCb, u0_2> controllers = new LinkedHashMap<>();
    private final Executor applicationExecutor;
    private boolean released;

    public D0_2(String id, Context context, q1.w_2 player, PendingIntent sessionActivity, L2.I_2 mediaButtonPreferences,
            MediaSession.Callback callback, Bundle sessionExtras, Bundle tokenExtras, D.x_2 bitmapLoader) {
        this.i = id;
        this.context = context;
        this.t = new PlayerWrapper(player);
        this.l = new Handler(player.t);
        this.applicationExecutor = runnable -> m1.y_2.H(l, runnable);
        this.sessionActivity = sessionActivity;
        this.mediaButtonPreferences = mediaButtonPreferences;
        this.callback = callback;
        this.D = sessionExtras;
        this.tokenExtras = tokenExtras;
        this.bitmapLoader = bitmapLoader;
        this.b = new Uri.Builder().scheme(D0_2.class.getName()).appendPath(id)
                .appendPath(String.valueOf(SystemClock.elapsedRealtime())).build();
        this.k = new MediaSessionLegacyStub(new MediaSessionCompat(new p2.P_2(null)));
    }

    /** isReleased */
    public boolean i() {
        return released;
    }

    /** release: every controller is told it is disconnected. */
    public void r() {
        synchronized (a_3) {
            if (released) return;
            released = true;
        }
        List<MediaSession.ControllerCb> callbacks = new ArrayList<>(controllers.keySet());
        controllers.clear();
        l.removeCallbacksAndMessages(null);
        for (MediaSession.ControllerCb cb : callbacks) cb.onDisconnected();
    }

    /** dispatchRemoteControllerTaskWithoutReply */
    public void c(RemoteControllerTask task) {
        for (MediaSession.ControllerCb cb : new ArrayList<>(controllers.keySet())) task.run(cb);
    }

    public boolean connect(MediaSession.ControllerCb controller, u0_2 info) {
        if (released) return false;
        controllers.put(controller, info);
        return true;
    }

    public void disconnect(MediaSession.ControllerCb controller) {
        controllers.remove(controller);
    }

    public List<MediaSession.ControllerInfo> connectedControllers() {
        return new ArrayList<>(controllers.values());
    }

    public Player player() {
        return t.a;
    }

    /** A controller's setMediaItems: the callback resolves the items first. */
    public void setMediaItems(u0_2 info, List<MediaItem> items, int startIndex, long startPositionMs) {
        // Resolves the items through onAddMediaItems and keeps the controller's start index and
        // position, unlike media3, which calls onSetMediaItems so that an override of it can
        // replace both.
        whenResolved(callback.onAddMediaItems(session, info, items), resolved -> t.a.setMediaItems(resolved, startIndex, startPositionMs));
    }

    /** A controller's addMediaItems: the callback resolves the items first. */
    public void addMediaItems(u0_2 info, int index, List<MediaItem> items) {
        whenResolved(callback.onAddMediaItems(session, info, items), resolved -> t.a.addMediaItems(index, resolved));
    }

    /** A controller's play: an empty player asks the callback for playback resumption; an idle one is prepared. */
    public void play(u0_2 info) {
        q1.w_2 player = t.a;
        if (player.getMediaItemCount() == 0) {
            ListenableFuture<MediaSession.MediaItemsWithStartPosition> future = callback.onPlaybackResumption(session, info);
            Futures.addCallback(future, new FutureCallback<MediaSession.MediaItemsWithStartPosition>() {
                @Override
                public void onSuccess(MediaSession.MediaItemsWithStartPosition result) {
                    player.setMediaItems(result.mediaItems, result.startIndex, result.startPositionMs);
                    player.prepare();
                    player.play();
                }

                @Override
                public void onFailure(Throwable t) {
                    m1.a_2.l("MediaSessionImpl", "Failure calling MediaSession.Callback.onPlaybackResumption(): " + t);
                }
            }, applicationExecutor);
            return;
        }
        if (player.getPlaybackState() == Player.STATE_IDLE) {
            player.prepare();
        } else if (player.getPlaybackState() == Player.STATE_ENDED) {
            player.seekToDefaultPosition();
        }
        player.play();
    }

    public ListenableFuture<SessionResult> sendCustomCommand(u0_2 info, SessionCommand command, Bundle args) {
        return callback.onCustomCommand(session, info, command, args);
    }

    /** Handles a media-button intent (play, pause, toggle, next, previous, stop) that the session callback leaves. */
    public boolean onMediaButtonEvent(Intent intent) {
        KeyEvent event = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
        if (event == null || event.getAction() != KeyEvent.ACTION_DOWN) return false;
        q1.w_2 player = t.a;
        u0_2 info = new u0_2("android.media.session.MediaController", -1);
        if (callback.onMediaButtonEvent(session, info, intent)) return true;
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_MEDIA_PLAY:
                play(info);
                return true;
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
                player.pause();
                return true;
            // Toggles at once on each press; media3 waits briefly so that a second quick press
            // counts as a double tap that skips to the next item.
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
            case KeyEvent.KEYCODE_HEADSETHOOK:
                if (player.getPlayWhenReady() && player.getPlaybackState() != Player.STATE_ENDED
                        && player.getPlaybackState() != Player.STATE_IDLE) {
                    player.pause();
                } else {
                    play(info);
                }
                return true;
            case KeyEvent.KEYCODE_MEDIA_NEXT:
                player.seekToNext();
                return true;
            case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                player.seekToPrevious();
                return true;
            case KeyEvent.KEYCODE_MEDIA_STOP:
                player.stop();
                return true;
            // Fast-forward, rewind and every other key give false here and are left to the caller,
            // unlike media3, which turns fast-forward and rewind into seeks.
            default:
                return false;
        }
    }

    private interface Then {
        void accept(List<MediaItem> items);
    }

    private void whenResolved(ListenableFuture<List<MediaItem>> future, Then then) {
        Futures.addCallback(future, new FutureCallback<List<MediaItem>>() {
            @Override
            public void onSuccess(List<MediaItem> result) {
                if (!released) then.accept(result);
            }

            @Override
            public void onFailure(Throwable t) {
                m1.a_2.l("MediaSessionImpl", "Failure calling MediaSession.Callback.onAddMediaItems(): " + t);
            }
        }, applicationExecutor);
    }
}
