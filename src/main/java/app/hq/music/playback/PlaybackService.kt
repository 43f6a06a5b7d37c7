/*
 * Runs the music player, its media session and the sound chain as an Android service. onCreate
 * builds the player from the stored focus and disconnect settings and wraps it in a session. It
 * then starts the collectors that keep the sound processing, sleep timer and volume in step with
 * app state. Sessions live in a map guarded by lock, and the service context must exist before
 * sessions are registered or notifications posted. onBind and onStartCommand route binds, media
 * buttons and notification actions to a session. onDestroy saves the queue, then tears down the
 * session, the player, the coroutine scope and the session service, in that order.
 */
package app.hq.music.playback

import E0.z_2

import F.N_2

import app.library.EqualizerState as EqualizerPreset
import app.library.FocusSetting
import app.library.MediaCodecAdapter
import app.library.PlaybackSettings as PlaybackPrefs
import app.library.Settings2

import app.hq.sound.AudioDeviceHandler
import app.hq.sound.AudioFocusListener
import app.hq.sound.CombinePlaybackFlows as AudioSettingsCollector
import app.hq.sound.DspParams
import app.hq.sound.EqualizerProcessor
import app.hq.sound.OutputResolver
import app.hq.sound.SessionFormatHandler as PlaybackAnalyticsListener
import app.hq.sound.PlaybackMediaHandler
import app.hq.sound.PlaybackStatsRecorder
import app.hq.sound.PlayerEventHandler
import app.hq.sound.SaveQueueState as QueuePositionSaver
import app.hq.sound.SleepState
import app.hq.sound.SleepTimerCollector
import app.hq.sound.PlaybackTicker as VolumeRampTicker

import L2.b0_2

import Y1.o_2

import android.app.ForegroundServiceStartNotAllowedException
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.session.MediaSessionManager
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.RemoteException
import android.os.SystemClock
import android.text.TextUtils

import app.hq.music.HqMusicApp
import app.hq.sound.ObservePlaybackSettings
import app.hq.sound.Output
import app.library.SoundState
import app.hq.music.MainActivity

import c1.j_2

import j1.I_2
import j1.J_2
import j1.T_2

import java.util.Objects
import java.util.concurrent.CopyOnWriteArrayList

import l.e_2

import m1.y_2

import o2.M_2
import o2.Q0_2
import o2.R0_2
import o2.Z0_2
import o2.l0_2
import o2.q0_2
import o2.w0_2

import p2.U_2

import q1.w_2

import kotlinx.coroutines.Job as m0
import q3.x_2

import kotlin.math.pow

/** 재생 서비스 — 엔진·세션·EQ 체인. */
class PlaybackService : Service() {

    /**
     * Set from elapsedRealtime in onCreate, so it counts from boot and is unaffected by wall-clock
     * changes.
     */
    var sessionStartAt: Long = 0L
    var fadeJob: m0? = null
    var sessionService: Q0_2? = null
    var serviceImpl: q0_2? = null
    var codecAdapter: MediaCodecAdapter? = null
    lateinit var player: w_2
    @JvmField var mediaSession: w0_2? = null
    var sleepJob: m0? = null
    var saveJob: m0? = null
    /**
     * trackGain and albumGain are read by applyAudioSettings; the levelling mode decides which
     * comes first and falls back to the other when one is null.
     */
    @JvmField var trackGain: Double? = null
    @JvmField var albumGain: Double? = null
    /**
     * When true, updateVolumeRamp also ramps the volume up over the start of the track; otherwise
     * only the end of the track is faded.
     */
    var gainRamp = false
    /**
     * Holds only a request that was granted; while it is non-null requestAudioFocus asks for
     * nothing, and onDestroy abandons and clears it.
     */
    @JvmField var focusRequest: AudioFocusRequest? = null
    /**
     * Guards codecAdapter, serviceImpl, sessionService and the sessions map, so lazy creation and
     * registration stay single-instance across threads.
     */
    val lock = Any()
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Keyed by mediaSession.a.i; a key maps to at most one session instance, as registerSession
     * enforces.
     */
    val sessions = e_2<String, w0_2>()
    @JvmField val scope = x_2.b()
    /**
     * Starts with neutral parameters (gain factor 1.0, stereo at 44100); applyAudioSettings
     * replaces params only when they differ and then sets reconfigure.
     */
    val processor = EqualizerProcessor().apply {
        params = DspParams(EqualizerPreset(), 0, 0, 0, false, 1.0)
        reconfigure = true
        eqCoefficients = emptyList<Any>()
        gainScale = 1.0
        eqState = emptyArray()
        channelCount = 2
        sampleRate = 44100
    }
    /**
     * Resolved on first use, which in onCreate is the output detection before the device callback
     * is registered.
     */
    val audio by lazy { getSystemService(AudioManager::class.java) }
    /**
     * Multiplied into the final volume by updateVolumeRamp; onDestroy puts it back to 1.
     */
    @JvmField var volumeScale = 1f
    @JvmField val audioAttributes = j1.c_2(2, 0, 1, 1, 0)
    val audioDeviceHandler = AudioDeviceHandler(0, this)
    val mediaHandler = PlaybackMediaHandler(this)
    val playerEventHandler = PlayerEventHandler(this)

    fun app(): HqMusicApp = application as HqMusicApp

    /**
     * Created once under lock and returned on every later read; serviceContext passes this same
     * instance into the context it builds.
     */
    val adapter: MediaCodecAdapter
        get() = synchronized(lock) {
            if (codecAdapter == null) codecAdapter = MediaCodecAdapter(5, this)
            codecAdapter!!
        }

    /**
     * Returns the one service context, creating it on the first call; later calls ignore
     * dbFactory. A first call with null logs a warning and builds a default factory from
     * applicationContext. Its builder is checked unused, built once and then marked used, so it
     * cannot be built twice.
     */
    fun serviceContext(dbFactory: o_2?): q0_2 {
        synchronized(lock) {
            if (serviceImpl == null) {
                var factory = dbFactory
                if (factory == null) {
                    m1.b_2.h(
                        "Accessing service context before onCreate()",
                        baseContext,
                    )
                    val builder = N_2(applicationContext)
                    m1.b_2.f(!builder.j)
                    val built = o_2(builder)
                    builder.j = true
                    factory = built
                }
                serviceImpl = q0_2(this, factory, adapter)
            }
            return serviceImpl!!
        }
    }

    /**
     * Copies the values under lock so callers can iterate without holding it while sessions are
     * added or removed.
     */
    val sessionList: ArrayList<w0_2>
        get() = synchronized(lock) { ArrayList(sessions.values) }

    /**
     * Reads the current preference state each time, so every caller sees the latest value rather
     * than a snapshot.
     */
    val settings: PlaybackPrefs
        get() = app().prefs.state.value as PlaybackPrefs

    fun isSessionAdded(mediaSession: w0_2): Boolean {
        return synchronized(lock) { sessions.containsKey(mediaSession.a.i) }
    }

    /**
     * Runs first in onCreate so the session service stub exists before any bind can reach onBind.
     */
    fun initMediaService() {
        super.onCreate()
        synchronized(lock) { sessionService = Q0_2(this) }
    }

    /**
     * Called last in onDestroy. It clears the stub's state, drops its pending handler messages and
     * notifies each registered callback. A RemoteException from one callback is ignored so the
     * rest are still notified, and then the stub is dropped.
     */
    fun releaseMediaService() {
        super.onDestroy()
        synchronized(lock) {
            val stub = sessionService
            if (stub != null) {
                stub.e.clear()
                stub.f.removeCallbacksAndMessages(null)
                @Suppress("UNCHECKED_CAST")
                for (callback in stub.h as Set<o2.m_2>) {
                    try {
                        callback.j()
                    } catch (e: RemoteException) {
                        // the remote side is already gone
                    }
                }
                sessionService = null
            }
        }
    }

    /**
     * Binds for the session service action get the stub. Binds for the browser action register
     * this service's own session and delegate to a legacy stub. Any other action, a null intent or
     * a missing session yields null.
     */
    override fun onBind(intent: Intent?): IBinder? {
        if (intent != null) {
            val action = intent.action
            if (action != null) {
                if (action == "androidx.media3.session.MediaSessionService") {
                    val stub: Q0_2?
                    synchronized(lock) {
                        stub = sessionService
                        m1.b_2.g(stub)
                    }
                    return stub
                }
                if (action == "android.media.browse.MediaBrowserService") {
                    if (TextUtils.isEmpty("android.media.session.MediaController")) {
                        throw IllegalArgumentException("packageName should be nonempty")
                    }
                    MediaSessionManager.RemoteUserInfo(
                        "android.media.session.MediaController",
                        -1,
                        -1)
                    val rootHints = Bundle.EMPTY
                    val session = mediaSession
                    if (session != null) {
                        registerSession(session)
                        val impl = session.a
                        // The legacy stub is built with the session token once under the session's
                        // own lock and reused by every later bind.
                        val browserStub = synchronized(impl.a_3) {
                            if (impl.x == null) {
                                val token = (impl.k.a.h.j.j as p2.P_2).c
                                val legacyStub = R0_2(impl)
                                legacyStub.b(token)
                                impl.x = legacyStub
                            }
                            impl.x
                        }
                        return browserStub.onBind(Intent("android.media.browse.MediaBrowserService"))
                    }
                }
            }
        }
        return null
    }

    /**
     * The player must exist before the session, and initMediaService must come before both so
     * binds find the stub.
     */
    override fun onCreate() {
        initMediaService()

        val handler = U_2(this)
        val builder = q1.o_2(this, handler)
        // Focus and disconnect behaviour are copied into the builder once here, at creation.
        val pauseOnFocusLoss = settings.focus == FocusSetting.Pause
        // Every builder setter is preceded by a check that the builder is not yet used; w is set
        // only at the end, right before the player is built.
        m1.b_2.f(!builder.w)
        builder.i = audioAttributes
        builder.j = pauseOnFocusLoss
        val pauseOnNoisy = settings.pauseOnDisconnect
        m1.b_2.f(!builder.w)
        builder.l = pauseOnNoisy
        m1.b_2.f(!builder.w)
        builder.k = 1
        m1.b_2.f(!builder.w)
        builder.w = true
        player = w_2(builder)

        // Attached before the session is created, so the handler sees events from the very start.
        player.y(playerEventHandler)

        player.s.f.a(PlaybackAnalyticsListener(this))

        // Tapping the session opens MainActivity with open_player set; FLAG_IMMUTABLE keeps other
        // apps from filling in the intent.
        val activity = PendingIntent.getActivity(this, 0,
            Intent(this, MainActivity::class.java)
                .putExtra("open_player", true),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val sessionExtras = Bundle()
        val tokenExtras = Bundle()
        val emptyLayout = b0_2.m
        if (y_2.a >= 31) {
            m1.b_2.b(activity.isActivity)
        }
        val bitmapLoader = D.x_2(o1.j_2(this))
        mediaSession = w0_2(this,
            player,
            activity,
            emptyLayout,
            emptyLayout,
            emptyLayout,
            mediaHandler,
            sessionExtras,
            tokenExtras,
            bitmapLoader)

        // Picks the output from the devices present now; later changes arrive through
        // audioDeviceHandler, registered just below.
        val s = app().soundSettings()
        s.selectOutput(OutputResolver.detectOutput(audio))

        sessionStartAt = SystemClock.elapsedRealtime()

        audio.registerAudioDeviceCallback(audioDeviceHandler, null)

        // The four collectors run on scope, so they live exactly as long as it does.
        x_2.q(scope, null, AudioSettingsCollector(this), 3)
        x_2.q(scope, null, SleepTimerCollector(this), 3)
        x_2.q(scope, null, ObservePlaybackSettings(this), 3)
        x_2.q(scope, null, VolumeRampTicker(this, scope), 3)
        val notificationBuilder = N_2(this)
        m1.b_2.f(!notificationBuilder.j)
        val factory = o_2(notificationBuilder)
        notificationBuilder.j = true
        factory.a = 0x7f040007
        // Creates the context with this factory if none exists yet, then stores the factory on it
        // in either case.
        synchronized(lock) {
            serviceContext(factory).p = factory
        }
    }

    /**
     * Device callback and focus go first, and the queue is saved while the player still holds it.
     * The player is released only after the session, and releaseMediaService runs last because it
     * calls Service.onDestroy.
     */
    override fun onDestroy() {
        audio.unregisterAudioDeviceCallback(audioDeviceHandler)
        val request = focusRequest
        if (request != null) {
            audio.abandonAudioFocusRequest(request)
        }
        focusRequest = null
        volumeScale = 1f
        saveQueueState()
        val session = mediaSession
        if (session != null) {
            try {
                // Remove the session from the cache to prevent it from being registered again.
                synchronized(w0_2.b) {
                    w0_2.c.remove(session.a.i)
                }
                session.a.r()
            } catch (e: Exception) {
                // Internal error should be ignored.
            }
        }
        mediaSession = null

        // Player release
        val exoPlayer = player
        val message = StringBuilder("Release ")
            .append(Integer.toHexString(System.identityHashCode(exoPlayer)))
            .append(" [AndroidXMedia3/1.6.1] [").append(y_2.b).append("] [")
        // Read under the class monitor so the module list in the log line is a consistent read.
        val registeredModules = synchronized(J_2::class.java) { J_2.b }
        m1.a_2.i("ExoPlayerImpl", message.append(registeredModules).append("]").toString())
        exoPlayer.t0()
        exoPlayer.A.h(false)
        exoPlayer.B.a(false)
        exoPlayer.C.a(false)
        val internalPlayer = exoPlayer.l
        // Releases the internal player under its monitor. If it is already flagged released or its
        // thread is dead, it counts as released and nothing is sent to it.
        val released = synchronized(internalPlayer) {
            if (!internalPlayer.L && internalPlayer.r.thread.isAlive) {
                internalPlayer.p.f(7)
                internalPlayer.t0(q1.c_2(2, internalPlayer), internalPlayer.C)
                internalPlayer.L
            } else {
                true
            }
        }
        // Only when the internal release did not complete is an event queued on the listener set
        // before it is flushed.
        if (!released) {
            exoPlayer.m.e(10, Z0_2(13))
        }
        exoPlayer.m.d()
        exoPlayer.j.a.removeCallbacksAndMessages(null)
        val bandwidthMeter = exoPlayer.u
        val analytics = exoPlayer.s
        val listeners = (bandwidthMeter as A1.h_2).c.a
        @Suppress("UNCHECKED_CAST")
        for (listener in listeners as CopyOnWriteArrayList<A1.c_2>) {
            if (listener.b == analytics) {
                listener.c = true
                listeners.remove(listener)
            }
        }
        // The playback info is rebuilt step by step into an idle state, and its positions are
        // copied and reset to zero.
        val playbackInfo = exoPlayer.e0
        if (playbackInfo.p) {
            exoPlayer.e0 = playbackInfo.a()
        }
        val idleInfo = w_2.Y(exoPlayer.e0, 1)
        exoPlayer.e0 = idleInfo
        val resetInfo = idleInfo.c(idleInfo.b)
        exoPlayer.e0 = resetInfo
        resetInfo.q = resetInfo.s
        exoPlayer.e0.r = 0L
        val analyticsCollector = exoPlayer.s
        val analyticsHandler = analyticsCollector.h
        m1.b_2.g(analyticsHandler)
        analyticsHandler.d(z_2(17, analyticsCollector))
        // The surface is released once and cleared, so a second release cannot reach it.
        val surface = exoPlayer.Q
        if (surface != null) {
            surface.release()
            exoPlayer.Q = null
        }
        exoPlayer.W = l1.c_2.c
        exoPlayer.a0 = true

        // Ends the scope that onCreate's collectors and recordStats run on.
        x_2.c(scope, null)
        releaseMediaService()
    }

    /**
     * A session is picked by matching the intent data against each cached session's a.b. Media
     * buttons fall back to this service's own session, registering it first. Custom notification
     * actions need a matched session and an action string, with args defaulting to Bundle.EMPTY.
     * Every path returns START_STICKY.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent != null) {
            val adapter = adapter
            val data = intent.data
            val session: w0_2? = if (data != null) {
                synchronized(w0_2.b) {
                    w0_2.c.values.firstOrNull { Objects.equals(it.a.b, data) }
                }
            } else null
            if ("android.intent.action.MEDIA_BUTTON" == intent.action) {
                var target = session
                if (target == null) {
                    if (TextUtils.isEmpty("android.media.session.MediaController")) {
                        throw IllegalArgumentException("packageName should be nonempty")
                    }
                    MediaSessionManager.RemoteUserInfo(
                        "android.media.session.MediaController",
                        -1,
                        -1)
                    val rootHints = Bundle.EMPTY
                    target = mediaSession ?: return START_STICKY
                    registerSession(target)
                }
                val mediaSessionImpl = target.a
                // The button intent is handled on the session's own handler rather than here.
                mediaSessionImpl.l.post(C1.d_2(17, mediaSessionImpl, intent))
                return START_STICKY
            }
            if (session != null &&
                "androidx.media3.session.CUSTOM_NOTIFICATION_ACTION" == intent.action) {
                val action =
                    intent.extras?.get("androidx.media3.session.EXTRAS_KEY_CUSTOM_NOTIFICATION_ACTION") as? String
                if (action != null) {
                    val args =
                        intent.extras?.get("androidx.media3.session.EXTRAS_KEY_CUSTOM_NOTIFICATION_ACTION_EXTRAS")
                            as? Bundle ?: Bundle.EMPTY
                    val context = serviceContext(null)
                    val res = context.a(session)
                    // With no result from context.a(session), the action is dropped silently.
                    if (res != null) {
                        val handler = Handler(
                            session.a.t.a.t,
                        )
                        y_2.H(
                            handler,
                            o2.f_2(
                                context,
                                session,
                                action,
                                args,
                                res,
                            ),
                        )
                    }
                }
            }
        }
        return START_STICKY
    }

    /**
     * The service stays alive when player.j() holds, the timeline is non-empty and the state is
     * not 4; in every other case it stops itself.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        // 4 = ended
        if (player.j() && player.O().o() != 0 && player.c() != 4) {
            return
        }
        stopSelf()
    }

    /**
     * When the session is registered and context.c accepts it, a new notification id is taken from
     * the counter and the update is posted to the session's handler. Otherwise the service leaves
     * the foreground and any posted notification 1001 is cancelled.
     */
    fun startForegroundFor(session: w0_2, startInForeground: Boolean) {
        val context = serviceContext(null)

        if (isSessionAdded(session) && context.c(session)) {
            val notifId = ++context.q
            val provider = context.a(session)
            provider.y()
            val controller = provider.c
            // Without controller.r() the notification is built with an empty item list.
            val mediaItems: L2.I_2 = if (controller.r()) {
                controller.x()
            } else {
                b0_2.m
            }

            y_2.H(
                Handler(
                    session.a.t.a.t
                ),
                l0_2(
                    context,
                    session,
                    mediaItems,
                    M_2(
                        notifId,
                        context,
                        session,
                    ),
                    startInForeground,
                    0,
                )
            )
            return
        }
        val service = context.i
        if (y_2.a >= 24) {
            service.stopForeground(1)
        } else {
            service.stopForeground(true)
        }
        context.s = false
        if (context.r != null) {
            context.k.b.cancel(null, 1001)
            // Bumping q means any id taken before this point no longer matches the counter.
            context.q++
            context.r = null
        }
    }

    /**
     * Rejects released sessions and a second instance with the same id; re-registering the same
     * instance is allowed. The main-thread setup task is posted only when the id is new.
     */
    fun registerSession(mediaSession: w0_2) {
        m1.b_2.d("session must not be null", mediaSession)
        val released = mediaSession.a.i()
        m1.b_2.a("session is already released", !released)
        val addedSession: w0_2?
        synchronized(lock) {
            addedSession = sessions[mediaSession.a.i]
            m1.b_2.a("Session ID should be unique", addedSession == null || addedSession === mediaSession)
            sessions[mediaSession.a.i] = mediaSession
        }

        if (addedSession == null) {
            val context = serviceContext(null)
            y_2.H(
                mainHandler,
                j_2(this, context, mediaSession, 5))
        }
    }

    /**
     * Fails if the session was never registered; the context's cleanup runs on the main thread.
     */
    fun removeSession(mediaSession: w0_2) {
        m1.b_2.d("session must not be null", mediaSession)
        synchronized(lock) {
            m1.b_2.a("session not found", sessions.containsKey(mediaSession.a.i))
            sessions.remove(mediaSession.a.i)
        }
        val context = serviceContext(null)
        y_2.H(
            mainHandler,
            C1.d_2(
                18,
                context,
                mediaSession
            )
        )
    }

    fun requestAudioFocus() {
        if (focusRequest == null) {
            // Gain type 1 is AUDIOFOCUS_GAIN, usage 1 is USAGE_MEDIA and content type 2 is
            // CONTENT_TYPE_MUSIC.
            val request = AudioFocusRequest.Builder(1)
                .setAudioAttributes(AudioAttributes.Builder().setUsage(1).setContentType(2).build())
                .setWillPauseWhenDucked(false)
                .setOnAudioFocusChangeListener(AudioFocusListener(0, this))
                .build()
            // Only AUDIOFOCUS_REQUEST_GRANTED (1) is stored; a failed or delayed result leaves
            // focusRequest null, so the next call asks again.
            if (audio.requestAudioFocus(request) == 1) {
                focusRequest = request
            }
        }
    }

    /**
     * The volume is the crossfade ramp times the sleep fade times volumeScale, clamped to 0..1.
     */
    fun updateVolumeRamp() {
        val sleep: SleepState = app().sleepTimer().sleepState.value as SleepState
        // The player's unset-duration value becomes 0, which turns the crossfade ramp off.
        val duration = player.R().takeIf { it != -9223372036854775807L } ?: 0L
        val position = player.M()
        val fade = (app().soundSettings().dspSettings.value as SoundState).crossfade
        val isPlaying = player.g()
        val isFadingIn = gainRamp

        val ramp: Float
        // Fading needs the track to be at least three fade lengths long. For example, with fade 5
        // the minimum is 15000 ms, and at 2500 ms before the end fadeOut is 2500/5000 = 0.5. The
        // fade-in lasts at most 2 s, so 500 ms into the track it gives 0.25.
        if (fade > 0 && duration > 0L && duration >= fade * 3000L) {
            // fade out towards the end of the track, fade in at its start
            val fadeOut = if (isPlaying) {
                ((duration - position) / (fade * 1000f)).coerceIn(0f, 1f)
            } else 1f
            val fadeInLength = Math.min(fade, 2) * 1000f
            ramp = Math.min(
                fadeOut,
                if (isFadingIn) (position / fadeInLength).coerceIn(0f, 1f) else 1f,
            )
        } else {
            ramp = 1f
        }
        // With a fading sleep timer the volume falls over the last 30 s; 15000 ms left gives 0.5.
        val sleepFactor = if (sleep.endAt > 0L) {
            val remaining = SleepState.remainingMillis(sleep)
            if (sleep.fade) {
                (remaining / 30000f).coerceIn(0f, 1f)
            } else 1f
        } else 1f

        val volume = (ramp * sleepFactor * volumeScale).coerceIn(0f, 1f)
        player.t0()
        // Changes of 0.005 or less are skipped, so the frequent ticks do not keep resetting the
        // player volume.
        if (Math.abs(player.U - volume) > 0.005f) {
            player.n0(volume)
        }
    }

    fun saveQueueState() {
        // An empty timeline leaves nothing to save.
        if (player.O().o() == 0) {
            return
        }
        val controller = player
        val itemIndex = controller.K()
        // An ended player saves position 0, so the queue resumes from the start of that item.
        val position =
            if (controller.c() == 4) 0L
            else controller.M()
        val item = controller.f()
        val key = if (item != null) {
            // A position key is made only for tracks of 20 minutes or more that are past 5 s; an
            // ended long track gets position 0 and thus no key.
            val mark = if (isLongTrack(item)) position else -1L
            if (mark > 5000L) {
                positionKey(item)
            } else null
        } else null

        // Launched on a scope from x_2.b() rather than scope.
        x_2.q(x_2.b(), null, QueuePositionSaver(
            key,
            this,
            position,
            itemIndex), 3)
    }

    fun recordStats(item: I_2, position: Long, forceRecord: Boolean) {
        // Needs history enabled and an item id that parses as a Long. With forceRecord unset, the
        // track must reach half its length capped at 4 minutes: a 180000 ms track needs 90000 ms,
        // a 600000 ms track 240000 ms. An item with no stored duration is recorded only when
        // forced.
        if (!settings.keepHistory) return
        val id = item.a.toLongOrNull() ?: return
        val duration = item.d.I?.getLong("hq.duration") ?: 0L
        if (forceRecord
            || (duration > 0L
                    && position >= Math.min(duration / 2, 240000L))) {
            x_2.q(scope, null, PlaybackStatsRecorder(this, id), 3)
        }
    }

    // Members that the helpers in app.hq.sound reach and the code above does not define.

    /** A resume that waits for the audio focus to come back; a permanent loss drops it. */
    @JvmField var pendingResume: m0? = null

    /** Saves the queue after a timeline change (DelayedQueueRestorer); a newer change cancels it. */
    @JvmField var queueJob: m0? = null

    /** The ticker (PlaybackTicker) while the player plays. */
    @JvmField var tickerJob: m0? = null

    /** Posts the notification again (the position and the queue in it move on). */
    fun refreshNotification() {
        // Does nothing before onCreate has built the session or after onDestroy cleared it.
        val session = mediaSession ?: return
        tryStartForeground(session, false)
    }

    companion object {
        /** Read, and not used, by the Java helpers (the companion access the compiler left there). */
        const val DEFAULT_FLAG = 0

        @JvmStatic
        fun isLongTrack(item: I_2): Boolean {
            // A missing hq.duration counts as 0, so the track is not long; the bar is 1200000 ms.
            val duration = item.d.I?.getLong("hq.duration") ?: 0L
            return duration >= 20 * 60 * 1000L
        }

        @JvmStatic
        fun positionKey(item: I_2): String {
            // An item whose a is 42 gives "pos/42".
            return "pos/${item.a}"
        }
    }

    /**
     * Rebuilds the DSP parameters and playback speed from current sound state, then recomputes the
     * volume.
     */
    fun applyAudioSettings() {
        val sound = app().soundSettings().dspSettings.value as SoundState
        val equalizer = app().soundSettings().eqState.value as EqualizerPreset
        val bass = sound.bass
        // The widening effect applies only on an external output; otherwise it is forced to 0.
        val wide = if ((app().soundSettings().outputState.value as Output).external) sound.wide else 0
        val balance = sound.balance
        val mono = sound.mono
        // 0 = off, 1 = track gain first, 2 = album gain first
        val gain = when (sound.levelling.ordinal) {
            0 -> null
            1 -> trackGain ?: albumGain
            2 -> albumGain ?: trackGain
            else -> throw NoWhenBranchMatchedException()
        }
        val gainFactor = if (gain != null) {
            // Gain in dB is clamped to -18..12 and turned into a linear factor: -6 dB gives about
            // 0.501, and 12 dB about 3.98.
            10.0.pow(gain.coerceIn(-18.0, 12.0) / 20)
        } else 1.0
        val params = DspParams(
            equalizer,
            bass,
            wide,
            balance,
            mono,
            gainFactor,
        )
        if (params != processor.params) {
            processor.params = params
            processor.reconfigure = true
        }
        // Speed is stored as a percentage: 125 gives 1.25, with pitch 1 when keepPitch is set and
        // 1.25 otherwise.
        val speed = sound.speed / 100f
        val playbackParameters = T_2(
            speed,
            if (sound.keepPitch) 1f else speed,
        )
        // The parameters are pushed only when they differ from the player's current ones.
        if (player.T() != playbackParameters) {
            player.l0(playbackParameters)
        }
        updateVolumeRamp()
    }

    /**
     * Returns false only when the platform refuses the foreground start
     * (ForegroundServiceStartNotAllowedException, checked when y_2.a is 31 or more). In that case
     * it logs and posts a follow-up task to the main handler; any other IllegalStateException is
     * rethrown.
     */
    fun tryStartForeground(session: w0_2, startInForeground: Boolean): Boolean {
        try {
            startForegroundFor(session, serviceContext(null).b(startInForeground))
            return true
        } catch (e: IllegalStateException) {
            if (y_2.a >= 31 && e is ForegroundServiceStartNotAllowedException) {
                m1.a_2.f("MSessionService", "Failed to start foreground", e)
                mainHandler.post(z_2(11, this))
                return false
            }
            throw e
        }
    }
}
