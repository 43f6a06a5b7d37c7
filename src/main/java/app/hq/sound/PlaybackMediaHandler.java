package app.hq.sound;

import L2.b0_2;

import app.hq.music.playback.PlaybackService;

import java.io.IOException;
import java.util.ArrayList;

import o2.u0_2;
import o2.w0_2;

import p0.U_2;

/**
 * Besides the added-items callback, this class overrides i, which builds the codec adapter used
 * for each track's format.
 */
public final class PlaybackMediaHandler implements v1.j_2 {
    public final PlaybackService service;

    public PlaybackMediaHandler(PlaybackService service) {
        this.service = service;
    }

    // Pauses while playing; otherwise prepares an idle player and starts playback.
    public static final void togglePlayback(PlaybackService service) {
        q1.w_2 player = service.player;
        if (player == null) {
            g3.h_2.h("player");
            throw null;
        }
        if (player.j()) {
            K1.e_2 playingPlayer = service.player;
            if (playingPlayer == null) {
                g3.h_2.h("player");
                throw null;
            }
            playingPlayer.u();
            return;
        }
        q1.w_2 idlePlayer = service.player;
        if (idlePlayer == null) {
            g3.h_2.h("player");
            throw null;
        }
        // Only when c() reports 1 is b() called before d(); in any other non-playing state d()
        // runs directly.
        if (idlePlayer.c() == 1) {
            q1.w_2 preparingPlayer = service.player;
            if (preparingPlayer == null) {
                g3.h_2.h("player");
                throw null;
            }
            preparingPlayer.b();
        }
        K1.e_2 startingPlayer = service.player;
        if (startingPlayer == null) {
            g3.h_2.h("player");
            throw null;
        }
        startingPlayer.d();
    }

    // Rebuilds every requested item before it is handed to the session.
    public P2.y_2 onAddMediaItems(w0_2 mediaSession, u0_2 controller, b0_2 mediaItems) {
        g3.h_2.e("mediaSession", mediaSession);
        g3.h_2.e("controller", controller);
        g3.h_2.e("mediaItems", mediaItems);
        // Sized from the request; the result keeps the request's order and count.
        ArrayList arrayList = new ArrayList(S2.p_2.S(mediaItems));
        L2.G_2 iterator = mediaItems.listIterator(0);
        while (iterator.hasNext()) {
            j1.I_2 mediaItem = (j1.I_2) iterator.next();
            j1.v_2 builder = mediaItem.a();
            // Each item is rebuilt from its own builder with field b replaced by f.a, so other
            // properties carry over unchanged.
            builder.b = mediaItem.f.a;
            arrayList.add(builder.a());
        }
        return a.a_2.V(S2.n_2.t0(arrayList));
    }

    @Override // v1.j_2
    public v1.k_2 i(o2.b0_2 config) throws IOException {
        int sdk = m1.y_2.a;
        boolean asynchronous = false;
        // Asynchronous adapters from API 31, or from API 28 on Amazon TV devices
        if (sdk >= 23 && (sdk >= 31 || (this.service != null && sdk >= 28 && this.service.getPackageManager().hasSystemFeature("com.amazon.hardware.tv_screen")))) {
            asynchronous = true;
        }
        if (!asynchronous) {
            // A new b2.j_2 is built on every call; nothing is cached between tracks.
            return new b2.j_2(18).i(config);
        }
        j1.p_2 format = (j1.p_2) config.d;
        // The track type from the format's n field goes into the log line and into both v1.c_2
        // helpers, which differ only in their second argument.
        int trackType = j1.O_2.g(format.n);
        m1.a_2.i("DMCodecAdapterFactory", "Creating an asynchronous MediaCodec adapter for track type " + m1.y_2.w(trackType));
        return new U_2(new v1.c_2(trackType, 0), new v1.c_2(trackType, 1)).i(config);
    }

    // Playback resumption (a media button with an empty player): the saved queue at its position, loaded by QueueFetcher.
    @Override
    public com.google.common.util.concurrent.ListenableFuture<androidx.media3.session.MediaSession.MediaItemsWithStartPosition> onPlaybackResumption(androidx.media3.session.MediaSession mediaSession, androidx.media3.session.MediaSession.ControllerInfo controller) {
        com.google.common.util.concurrent.SettableFuture<androidx.media3.session.MediaSession.MediaItemsWithStartPosition> future = com.google.common.util.concurrent.SettableFuture.create();
        q3.x_2.q(this.service.scope, null, new QueueFetcher(this.service, future), 3);
        return future;
    }

    /** The single press waiting for its 400 ms to pass (DelayedServiceTask), or null. */
    private kotlinx.coroutines.Job pendingPress;

    // The headset button: a single press toggles playback once 400 ms pass without a second press; a second press
    // within that time is a double press (the double_press setting: the next song).
    @Override
    public boolean onMediaButtonEvent(androidx.media3.session.MediaSession session, androidx.media3.session.MediaSession.ControllerInfo controllerInfo, android.content.Intent intent) {
        android.view.KeyEvent event = intent.getParcelableExtra(android.content.Intent.EXTRA_KEY_EVENT);
        if (event == null || event.getAction() != android.view.KeyEvent.ACTION_DOWN || event.getRepeatCount() > 0
                || (event.getKeyCode() != android.view.KeyEvent.KEYCODE_HEADSETHOOK && event.getKeyCode() != android.view.KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)) {
            return false;
        }
        kotlinx.coroutines.Job pending = this.pendingPress;
        this.pendingPress = null;
        if (pending != null && pending.isActive()) {
            pending.cancel(null);
            if (this.service.getSettings().doublePress == app.library.DoublePressSetting.Next) {
                this.service.player.seekToNext();
            }
            return true;
        }
        this.pendingPress = q3.x_2.q(this.service.scope, null, new DelayedServiceTask(this.service), 3);
        return true;
    }
}
