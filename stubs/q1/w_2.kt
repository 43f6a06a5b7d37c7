// Stand-in for media3's ExoPlayerImpl under its short name q1.w_2: the queue, timeline, shuffle/repeat, state, a SystemClock-driven position, PCM into the sink.
package q1

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.Surface
import androidx.media3.common.AudioAttributes
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.TrackGroup
import androidx.media3.common.Tracks
import androidx.media3.common.audio.AudioProcessor
import androidx.media3.common.util.HandlerWrapper
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.AudioBecomingNoisyManager
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.ExoPlayerImplInternal
import androidx.media3.exoplayer.PlaybackInfo
import androidx.media3.exoplayer.WakeLockManager
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.exoplayer.audio.DecodedAudio
import focus.FocusController
import j1.I_2
import j1.Y_2
import j1.i0_2

/**
 * The player runs on the looper it was built on. The position advances with SystemClock.elapsedRealtime() while
 * playing; audio is decoded per item and fed to the sink every [TICK_MS] and at the item's end, where the player
 * moves on (or pauses, or ends). Nothing is played: the sink only measures.
 */
class w_2(builder: o_2) : K1.e_2(), ExoPlayer {
    private val context = builder.context.applicationContext ?: builder.context

    /** The application looper. */
    @JvmField val t: Looper = Looper.myLooper() ?: Looper.getMainLooper()
    private val handler = Handler(t)

    /** Playback-info update handler; the player's own timers run on it. */
    @JvmField val j = HandlerWrapper(handler)
    @JvmField val m = ListenerSet<Player.Listener>()
    @JvmField val s = DefaultAnalyticsCollector(t)
    /** The bandwidth meter (A1.h_2). */
    @JvmField val u: Any = A1.h_2()
    @JvmField val A = AudioBecomingNoisyManager(context, handler) { onAudioBecomingNoisy() }
    @JvmField val B = WakeLockManager(context)
    @JvmField val C = WakeLockManager(context)
    @JvmField val l: ExoPlayerImplInternal = ExoPlayerImplInternal(t, { releaseInternal() }, { pauseAtEndOfWindow = it })
    @JvmField var e0 = PlaybackInfo(Player.STATE_IDLE)
    @JvmField var Q: Surface? = null
    @JvmField var W: l1.c_2 = l1.c_2.c
    /** released */
    @JvmField var a0 = false
    /** pauseAtEndOfMediaItems */
    @JvmField var L = false
    /** volume */
    @JvmField var U = 1f

    private val sink: AudioSink = builder.renderersFactory.createAudioSink(context)
    private val focus = FocusController(context, handler, object : FocusController.PlayerControl {
        override fun setVolumeMultiplier(volumeMultiplier: Float) = sink.setVolume(U * volumeMultiplier)
        override fun executePlayerCommand(playerCommand: Int) = changed { updatePlayWhenReady(playWhenReady, playerCommand) }
    })

    private val items = ArrayList<I_2>()
    private var shuffled = IntArray(0)
    private var timeline: i0_2 = Timeline.EMPTY as i0_2
    private val durations = java.util.IdentityHashMap<I_2, Long>()
    private var index = 0
    private var repeatMode = Player.REPEAT_MODE_OFF
    private var shuffleModeEnabled = false
    private var playWhenReady = false
    private var suppression = Player.PLAYBACK_SUPPRESSION_REASON_NONE
    private var parameters: PlaybackParameters = PlaybackParameters.DEFAULT
    private var tracks: Tracks = Tracks.EMPTY
    private var pauseAtEndOfWindow = false
    private var pausedAtEnd = false
    private var handleAudioBecomingNoisy = builder.l
    private val random = java.util.Random()

    private var basePositionMs = 0L
    private var baseRealtimeMs = 0L
    private var clockRunning = false

    private var audio: DecodedAudio? = null
    private var audioItem: I_2? = null
    private var fedFrames = 0L

    private val tick = object : Runnable {
        override fun run() {
            feedAudio(positionNow())
            if (clockRunning) handler.postDelayed(this, TICK_MS)
        }
    }
    private val itemEnd = Runnable { onItemEnd() }

    init {
        (u as A1.h_2).c.a.add(A1.c_2(handler, s))
        focus.setAudioAttributes(if (builder.j) builder.i else null)
        B.setEnabled(builder.k >= 1)
        C.setEnabled(builder.k == 2)
        A.h(handleAudioBecomingNoisy)
        sink.setVolume(U)
    }

    // ---- short names used by the app ----

    fun y(listener: Player.Listener) = addListener(listener)
    fun O(): i0_2 = timeline
    fun M(): Long = currentPosition
    fun R(): Long = duration
    fun K(): Int = currentMediaItemIndex
    fun c(): Int = playbackState
    fun j(): Boolean = getPlayWhenReady()
    fun g(): Boolean = isPlaying
    fun b() = prepare()
    fun T(): PlaybackParameters = parameters
    fun l0(playbackParameters: PlaybackParameters) = setPlaybackParameters(playbackParameters)
    fun n0(volume: Float) = setVolume(volume)
    fun i0(audioAttributes: AudioAttributes, handleAudioFocus: Boolean) = setAudioAttributes(audioAttributes, handleAudioFocus)

    /** verifyApplicationThread */
    fun t0() {
        check(Looper.myLooper() == t) { "Player is accessed on the wrong thread" }
    }

    /** seekTo(index, position) as the app calls it (the last argument is isRepeatingCurrentItem). */
    fun seekTo(mediaItemIndex: Int, positionMs: Long, isRepeatingCurrentItem: Boolean) =
        seekTo(mediaItemIndex, positionMs, 10, isRepeatingCurrentItem)

    // ---- Player ----

    override fun addListener(listener: Player.Listener) = m.a(listener)
    override fun removeListener(listener: Player.Listener) = m.remove(listener)
    override fun addAnalyticsListener(listener: AnalyticsListener) = s.f.a(listener)
    override fun removeAnalyticsListener(listener: AnalyticsListener) = s.f.remove(listener)

    override fun getCurrentTimeline(): Timeline = timeline
    override fun getCurrentMediaItemIndex(): Int = if (items.isEmpty()) 0 else index
    override fun getPlaybackState(): Int = e0.playbackState
    override fun getPlayWhenReady(): Boolean = playWhenReady
    override fun getPlaybackSuppressionReason(): Int = suppression
    override fun getRepeatMode(): Int = repeatMode
    override fun getShuffleModeEnabled(): Boolean = shuffleModeEnabled
    override fun getPlaybackParameters(): PlaybackParameters = parameters
    override fun getVolume(): Float = U
    override fun getCurrentTracks(): Tracks = tracks
    override fun getPauseAtEndOfMediaItems(): Boolean = L

    override fun getDuration(): Long = if (items.isEmpty()) TIME_UNSET else durationOf(items[index])
    override fun getCurrentPosition(): Long = positionNow()
    /**
     * Unlike ExoPlayer, which reports how far loading has actually got, this reports the whole
     * current item as buffered as soon as its duration is known, and otherwise the current
     * position.
     */
    override fun getBufferedPosition(): Long = if (items.isEmpty()) 0L else durationOf(items[index]).takeIf { it != TIME_UNSET } ?: positionNow()

    override fun setMediaItems(mediaItems: List<MediaItem>, resetPosition: Boolean) {
        if (resetPosition) setMediaItems(mediaItems, 0, TIME_UNSET)
        else setMediaItems(mediaItems, minOf(index, maxOf(mediaItems.size - 1, 0)), positionNow())
    }

    override fun setMediaItems(mediaItems: List<MediaItem>, startIndex: Int, startPositionMs: Long) = changed {
        val before = items.getOrNull(index)
        items.clear()
        mediaItems.mapTo(items) { it as I_2 }
        shuffled = IntArray(items.size) { it }.also { shuffle(it) }
        index = if (startIndex in items.indices) startIndex else 0
        setPosition(if (startPositionMs == TIME_UNSET) 0L else startPositionMs)
        rebuildTimeline(Player.TIMELINE_CHANGE_REASON_PLAYLIST_CHANGED)
        if (before !== items.getOrNull(index) || items.isEmpty()) transitionReason = Player.MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED
        if (e0.playbackState != Player.STATE_IDLE) {
            if (items.isEmpty()) {
                setState(Player.STATE_ENDED)
            } else {
                loadCurrent()
                setState(Player.STATE_READY)
            }
        }
    }

    override fun addMediaItems(index: Int, mediaItems: List<MediaItem>) = changed {
        if (mediaItems.isEmpty()) return@changed
        val at = minOf(maxOf(index, 0), items.size)
        val wasEmpty = items.isEmpty()
        val n = mediaItems.size
        items.addAll(at, mediaItems.map { it as I_2 })
        val order = shuffled.map { if (it >= at) it + n else it }.toMutableList()
        for (k in 0 until n) order.add(random.nextInt(order.size + 1), at + k)
        shuffled = order.toIntArray()
        if (!wasEmpty && this.index >= at) this.index += n
        rebuildTimeline(Player.TIMELINE_CHANGE_REASON_PLAYLIST_CHANGED)
        if (wasEmpty) {
            this.index = 0
            setPosition(0L)
            transitionReason = Player.MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED
        }
        afterPlaylistChange(wasEmpty)
    }

    override fun moveMediaItems(fromIndex: Int, toIndex: Int, newIndex: Int) = changed {
        val to = minOf(toIndex, items.size)
        if (fromIndex < 0 || fromIndex >= to || newIndex < 0) return@changed
        val count = to - fromIndex
        val target = minOf(newIndex, items.size - count)
        if (target == fromIndex) return@changed
        val positions = IntArray(items.size) { it }.toMutableList()
        val moved = ArrayList(positions.subList(fromIndex, to))
        positions.subList(fromIndex, to).clear()
        positions.addAll(target, moved)
        // positions[newListIndex] = oldListIndex
        val newOf = IntArray(items.size)
        positions.forEachIndexed { newI, oldI -> newOf[oldI] = newI }
        val old = ArrayList(items)
        for (i in positions.indices) items[i] = old[positions[i]]
        shuffled = IntArray(shuffled.size) { newOf[shuffled[it]] }
        index = newOf[index]
        rebuildTimeline(Player.TIMELINE_CHANGE_REASON_PLAYLIST_CHANGED)
    }

    override fun replaceMediaItems(fromIndex: Int, toIndex: Int, mediaItems: List<MediaItem>) {
        val to = minOf(toIndex, items.size)
        if (fromIndex < 0 || fromIndex > to) return
        if (to - fromIndex == mediaItems.size) {
            changed {
                val current = items.getOrNull(index)
                for (k in mediaItems.indices) items[fromIndex + k] = mediaItems[k] as I_2
                rebuildTimeline(Player.TIMELINE_CHANGE_REASON_PLAYLIST_CHANGED)
                if (items.getOrNull(index) !== current) {
                    transitionReason = Player.MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED
                    if (e0.playbackState != Player.STATE_IDLE) loadCurrent()
                }
            }
        } else {
            addMediaItems(to, mediaItems)
            removeMediaItems(fromIndex, to)
        }
    }

    override fun removeMediaItems(fromIndex: Int, toIndex: Int) = changed {
        val to = minOf(toIndex, items.size)
        if (fromIndex < 0 || fromIndex >= to) return@changed
        val count = to - fromIndex
        val oldPosition = positionInfo()
        val current = items.getOrNull(index)
        val currentRemoved = index in fromIndex until to
        items.subList(fromIndex, to).clear()
        shuffled = shuffled.filter { it !in fromIndex until to }.map { if (it >= to) it - count else it }.toIntArray()
        if (currentRemoved) {
            index = if (fromIndex < items.size) fromIndex else 0
            setPosition(0L)
        } else if (index >= to) {
            index -= count
        }
        rebuildTimeline(Player.TIMELINE_CHANGE_REASON_PLAYLIST_CHANGED)
        if (currentRemoved) {
            transitionReason = Player.MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED
            discontinuity = Triple(oldPosition, positionInfo(), Player.DISCONTINUITY_REASON_REMOVE)
            if (items.isEmpty() || fromIndex >= items.size && current != null) {
                if (e0.playbackState != Player.STATE_IDLE) setState(Player.STATE_ENDED)
            } else if (e0.playbackState != Player.STATE_IDLE) {
                loadCurrent()
            }
        }
    }

    override fun prepare() = changed {
        if (e0.playbackState != Player.STATE_IDLE) return@changed
        if (items.isEmpty()) {
            setState(Player.STATE_ENDED)
        } else {
            // BUFFERING and READY are both set inside one change, so listeners see IDLE go
            // straight to READY; ExoPlayer reports BUFFERING first and reaches READY later, once
            // its playback thread has loaded enough.
            setState(Player.STATE_BUFFERING)
            loadCurrent()
            setState(Player.STATE_READY)
        }
        updatePlayWhenReady(playWhenReady, focus.updateAudioFocus(playWhenReady, e0.playbackState))
    }

    override fun stop() = changed {
        setState(Player.STATE_IDLE)
        sink.flush()
        updatePlayWhenReady(playWhenReady, focus.updateAudioFocus(playWhenReady, Player.STATE_IDLE))
    }

    override fun setPlayWhenReady(playWhenReady: Boolean) = changed {
        updatePlayWhenReady(playWhenReady, focus.updateAudioFocus(playWhenReady, e0.playbackState))
    }

    override fun setRepeatMode(repeatMode: Int) = changed {
        this.repeatMode = repeatMode
    }

    override fun setShuffleModeEnabled(shuffleModeEnabled: Boolean) = changed {
        this.shuffleModeEnabled = shuffleModeEnabled
    }

    override fun seekTo(mediaItemIndex: Int, positionMs: Long, seekCommand: Int, isRepeatingCurrentItem: Boolean) = changed {
        if (mediaItemIndex < 0 || (items.isNotEmpty() && mediaItemIndex >= items.size)) return@changed
        val oldPosition = positionInfo()
        val target = if (positionMs == TIME_UNSET) 0L else maxOf(positionMs, 0L)
        if (items.isEmpty()) {
            index = mediaItemIndex
            setPosition(target)
            return@changed
        }
        val itemChanged = mediaItemIndex != index
        index = mediaItemIndex
        setPosition(target)
        if (itemChanged) transitionReason = Player.MEDIA_ITEM_TRANSITION_REASON_SEEK
        discontinuity = Triple(oldPosition, positionInfo(), Player.DISCONTINUITY_REASON_SEEK)
        if (e0.playbackState != Player.STATE_IDLE) {
            if (itemChanged || audioItem !== items[index]) loadCurrent() else resetFeed()
            // A seek out of ENDED goes straight to READY within the same change, where ExoPlayer
            // passes through BUFFERING first.
            if (e0.playbackState == Player.STATE_ENDED) setState(Player.STATE_READY)
        }
    }

    /**
     * Only the speed is used here, to scale the position clock and the timers; the parameters
     * never reach the sink, whereas ExoPlayer applies speed and pitch to its audio output.
     */
    override fun setPlaybackParameters(playbackParameters: PlaybackParameters) = changed {
        setPosition(positionNow())
        parameters = playbackParameters
    }

    override fun setVolume(volume: Float) = changed {
        U = volume.coerceIn(0f, 1f)
        sink.setVolume(U * focus.volumeMultiplier)
    }

    override fun setAudioAttributes(audioAttributes: AudioAttributes, handleAudioFocus: Boolean) = changed {
        // The attributes go only to the focus controller and no audio-attributes event is
        // dispatched; ExoPlayer also hands them to its renderers and reports changes through
        // onAudioAttributesChanged.
        focus.setAudioAttributes(if (handleAudioFocus) audioAttributes else null)
        updatePlayWhenReady(playWhenReady, focus.updateAudioFocus(playWhenReady, e0.playbackState))
    }

    override fun setHandleAudioBecomingNoisy(handleAudioBecomingNoisy: Boolean) {
        t0()
        if (a0) return
        this.handleAudioBecomingNoisy = handleAudioBecomingNoisy
        A.h(handleAudioBecomingNoisy)
    }

    override fun setPauseAtEndOfMediaItems(pauseAtEndOfMediaItems: Boolean) {
        t0()
        if (L != pauseAtEndOfMediaItems) {
            L = pauseAtEndOfMediaItems
            l.p.a(ExoPlayerImplInternal.MSG_SET_PAUSE_AT_END_OF_WINDOW, if (pauseAtEndOfMediaItems) 1 else 0, 0).b()
        }
    }

    /**
     * Unlike ExoPlayer, this skips the application-thread check.
     */
    override fun setWakeMode(wakeMode: Int) {
        B.setEnabled(wakeMode >= 1)
        C.setEnabled(wakeMode == 2)
    }

    override fun release() {
        if (a0) return
        A.h(false)
        B.a(false)
        C.a(false)
        l.p.f(ExoPlayerImplInternal.MSG_RELEASE)
        m.d()
        j.a.removeCallbacksAndMessages(null)
        (u as A1.h_2).c.a.removeIf { it.b === s }
        e0 = PlaybackInfo(Player.STATE_IDLE)
        s.h.d(E0.z_2(17, s))
        Q?.release()
        Q = null
        a0 = true
    }

    // ---- engine ----

    private var timelineReason = -1
    private var transitionReason = -1
    private var discontinuity: Triple<Y_2, Y_2, Int>? = null
    private var pwrReason = Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST
    private var depth = 0

    private class Snapshot(
        val timeline: Timeline, val item: I_2?, val state: Int, val playWhenReady: Boolean, val suppression: Int,
        val playing: Boolean, val repeatMode: Int, val shuffle: Boolean, val parameters: PlaybackParameters,
        val volume: Float, val tracks: Tracks,
    )

    private fun snapshot() = Snapshot(timeline, items.getOrNull(index), e0.playbackState, playWhenReady, suppression,
        isPlaying, repeatMode, shuffleModeEnabled, parameters, U, tracks)

    /** Runs a change, then moves the clock and timers to the new state and tells the listeners what changed. */
    private inline fun changed(block: () -> Unit) {
        t0()
        if (a0) return
        val before = snapshot()
        depth++
        try {
            block()
        } finally {
            depth--
        }
        if (depth == 0) dispatch(before)
    }

    private fun dispatch(before: Snapshot) {
        syncClock()
        val after = snapshot()
        val flags = ArrayList<Int>()
        val tlReason = timelineReason
        val trReason = transitionReason
        val disc = discontinuity
        val pwReason = pwrReason
        timelineReason = -1; transitionReason = -1; discontinuity = null
        pwrReason = Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST
        if (after.timeline !== before.timeline && tlReason >= 0) {
            flags.add(Player.EVENT_TIMELINE_CHANGED)
            m.e(Player.EVENT_TIMELINE_CHANGED) { it.onTimelineChanged(after.timeline, tlReason) }
        }
        if (disc != null) {
            flags.add(Player.EVENT_POSITION_DISCONTINUITY)
            m.e(Player.EVENT_POSITION_DISCONTINUITY) { it.onPositionDiscontinuity(disc.first, disc.second, disc.third) }
        }
        if (trReason >= 0 || after.item !== before.item) {
            val reason = if (trReason >= 0) trReason else Player.MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED
            flags.add(Player.EVENT_MEDIA_ITEM_TRANSITION)
            m.e(Player.EVENT_MEDIA_ITEM_TRANSITION) { it.onMediaItemTransition(after.item, reason) }
            if (after.item?.mediaMetadata != before.item?.mediaMetadata) {
                flags.add(Player.EVENT_MEDIA_METADATA_CHANGED)
                val metadata = after.item?.mediaMetadata ?: androidx.media3.common.MediaMetadata.EMPTY
                m.e(Player.EVENT_MEDIA_METADATA_CHANGED) { it.onMediaMetadataChanged(metadata) }
            }
        }
        if (after.tracks !== before.tracks) {
            flags.add(Player.EVENT_TRACKS_CHANGED)
            m.e(Player.EVENT_TRACKS_CHANGED) { it.onTracksChanged(after.tracks) }
        }
        if (after.state != before.state) {
            flags.add(Player.EVENT_PLAYBACK_STATE_CHANGED)
            m.e(Player.EVENT_PLAYBACK_STATE_CHANGED) { it.onPlaybackStateChanged(after.state) }
        }
        if (after.playWhenReady != before.playWhenReady) {
            flags.add(Player.EVENT_PLAY_WHEN_READY_CHANGED)
            m.e(Player.EVENT_PLAY_WHEN_READY_CHANGED) { it.onPlayWhenReadyChanged(after.playWhenReady, pwReason) }
        }
        if (after.suppression != before.suppression) {
            flags.add(Player.EVENT_PLAYBACK_SUPPRESSION_REASON_CHANGED)
            m.e(Player.EVENT_PLAYBACK_SUPPRESSION_REASON_CHANGED) { it.onPlaybackSuppressionReasonChanged(after.suppression) }
        }
        if (after.playing != before.playing) {
            flags.add(Player.EVENT_IS_PLAYING_CHANGED)
            m.e(Player.EVENT_IS_PLAYING_CHANGED) { it.onIsPlayingChanged(after.playing) }
        }
        if (after.parameters != before.parameters) {
            flags.add(Player.EVENT_PLAYBACK_PARAMETERS_CHANGED)
            m.e(Player.EVENT_PLAYBACK_PARAMETERS_CHANGED) { it.onPlaybackParametersChanged(after.parameters) }
        }
        if (after.repeatMode != before.repeatMode) {
            flags.add(Player.EVENT_REPEAT_MODE_CHANGED)
            m.e(Player.EVENT_REPEAT_MODE_CHANGED) { it.onRepeatModeChanged(after.repeatMode) }
        }
        if (after.shuffle != before.shuffle) {
            flags.add(Player.EVENT_SHUFFLE_MODE_ENABLED_CHANGED)
            m.e(Player.EVENT_SHUFFLE_MODE_ENABLED_CHANGED) { it.onShuffleModeEnabledChanged(after.shuffle) }
        }
        if (after.volume != before.volume) {
            flags.add(Player.EVENT_VOLUME_CHANGED)
            m.e(Player.EVENT_VOLUME_CHANGED) { it.onVolumeChanged(after.volume) }
        }
        if (flags.isNotEmpty()) {
            val events = j1.W_2(*flags.toIntArray())
            m.e(-1) { it.onEvents(this, events) }
        }
    }

    private fun setState(state: Int) {
        if (e0.playbackState != state) e0 = e0.withState(state)
    }

    private fun updatePlayWhenReady(playWhenReady: Boolean, playerCommand: Int) {
        val newPlayWhenReady = playWhenReady && playerCommand != -1
        val newSuppression = if (newPlayWhenReady && playerCommand != 1)
            Player.PLAYBACK_SUPPRESSION_REASON_TRANSIENT_AUDIO_FOCUS_LOSS else Player.PLAYBACK_SUPPRESSION_REASON_NONE
        if (playWhenReady && playerCommand != 1) pwrReason = Player.PLAY_WHEN_READY_CHANGE_REASON_AUDIO_FOCUS_LOSS
        this.playWhenReady = newPlayWhenReady
        this.suppression = newSuppression
    }

    private fun onAudioBecomingNoisy() = changed {
        if (!playWhenReady) return@changed
        updatePlayWhenReady(false, focus.updateAudioFocus(false, e0.playbackState))
        pwrReason = Player.PLAY_WHEN_READY_CHANGE_REASON_AUDIO_BECOMING_NOISY
    }

    /** Items added to an empty prepared player: it loads the first one and is ready again. */
    private fun afterPlaylistChange(wasEmpty: Boolean) {
        if (e0.playbackState == Player.STATE_IDLE || !wasEmpty || items.isEmpty()) return
        loadCurrent()
        setState(Player.STATE_READY)
    }

    private fun shuffle(order: IntArray) {
        for (i in order.size - 1 downTo 1) {
            val k = random.nextInt(i + 1)
            val tmp = order[i]; order[i] = order[k]; order[k] = tmp
        }
    }

    /**
     * Before an item is decoded, its duration falls back to the metadata durationMs; ExoPlayer
     * takes durations only from the timeline of the loaded source.
     */
    private fun durationOf(item: I_2): Long = durations[item] ?: item.mediaMetadata.durationMs ?: TIME_UNSET

    private fun rebuildTimeline(reason: Int) {
        timeline = i0_2(ArrayList<MediaItem>(items), shuffled.clone(), items.map { durationOf(it) })
        if (timelineReason < 0 || reason == Player.TIMELINE_CHANGE_REASON_PLAYLIST_CHANGED) timelineReason = reason
    }

    private fun positionInfo(): Y_2 = Y_2(items.getOrNull(index), index, positionNow())

    private fun positionNow(): Long {
        if (!clockRunning) return basePositionMs
        val elapsed = SystemClock.elapsedRealtime() - baseRealtimeMs
        val position = basePositionMs + (elapsed * parameters.speed).toLong()
        val duration = duration
        return if (duration != TIME_UNSET) minOf(position, duration) else position
    }

    private fun setPosition(positionMs: Long) {
        basePositionMs = positionMs
        baseRealtimeMs = SystemClock.elapsedRealtime()
    }

    /** Starts or stops the clock to match isPlaying, and (re)arms the tick and the end-of-item timer. */
    private fun syncClock() {
        val playing = isPlaying && !a0
        if (playing != clockRunning) {
            basePositionMs = positionNow()
            baseRealtimeMs = SystemClock.elapsedRealtime()
            clockRunning = playing
            if (!playing) feedAudio(basePositionMs)
        } else if (playing) {
            basePositionMs = positionNow()
            baseRealtimeMs = SystemClock.elapsedRealtime()
        }
        handler.removeCallbacks(tick)
        handler.removeCallbacks(itemEnd)
        B.a(playWhenReady && (e0.playbackState == Player.STATE_READY || e0.playbackState == Player.STATE_BUFFERING))
        if (!clockRunning) return
        handler.postDelayed(tick, TICK_MS)
        val duration = duration
        if (duration != TIME_UNSET) {
            val remaining = ((duration - basePositionMs) / parameters.speed).toLong()
            handler.postDelayed(itemEnd, maxOf(remaining, 0L))
        }
    }

    private fun onItemEnd() = changed {
        if (items.isEmpty()) return@changed
        val duration = durationOf(items[index])
        setPosition(duration)
        feedAudio(duration)
        if (pauseAtEndOfWindow && !pausedAtEnd) {
            pausedAtEnd = true
            updatePlayWhenReady(false, 1)
            pwrReason = Player.PLAY_WHEN_READY_CHANGE_REASON_END_OF_MEDIA_ITEM
            return@changed
        }
        val next = timeline.getNextWindowIndex(index, repeatMode, shuffleModeEnabled)
        if (next == -1) {
            setState(Player.STATE_ENDED)
            return@changed
        }
        val oldPosition = positionInfo()
        val repeating = next == index
        index = next
        setPosition(0L)
        transitionReason = if (repeating) Player.MEDIA_ITEM_TRANSITION_REASON_REPEAT else Player.MEDIA_ITEM_TRANSITION_REASON_AUTO
        discontinuity = Triple(oldPosition, positionInfo(), Player.DISCONTINUITY_REASON_AUTO_TRANSITION)
        if (repeating) resetFeed() else loadCurrent()
    }

    /** Decodes the current item, configures the sink for its PCM and publishes its tracks and format. */
    private fun loadCurrent() {
        val item = items.getOrNull(index) ?: return
        // The whole item is decoded synchronously on the application looper inside the calling
        // change, where ExoPlayer loads and decodes media in chunks on its own playback thread.
        val decoded = DecodedAudio.load(context, item)
        audio = decoded
        audioItem = item
        if (decoded.durationMs != TIME_UNSET && durations[item] != decoded.durationMs) {
            durations[item] = decoded.durationMs
            rebuildTimeline(Player.TIMELINE_CHANGE_REASON_SOURCE_UPDATE)
        }
        sink.configure(AudioProcessor.AudioFormat(decoded.sampleRate, decoded.channelCount, androidx.media3.common.C.ENCODING_PCM_16BIT))
        resetFeed()
        val entries = decoded.tagEntries.map { TagEntry(it) }
        val format = j1.p_2(decoded.mimeType, decoded.sampleRate, decoded.channelCount, androidx.media3.common.C.ENCODING_PCM_16BIT,
            if (entries.isEmpty()) null else j1.N_2(*entries.toTypedArray()))
        tracks = j1.q0_2(listOf(j1.p0_2(TrackGroup(format))))
        val eventTime = r1.a_2(SystemClock.elapsedRealtime(), timeline, index, basePositionMs)
        s.f.e(-1) { it.onAudioInputFormatChanged(eventTime, format, null) }
    }

    private fun resetFeed() {
        pausedAtEnd = false
        sink.flush()
        val decoded = audio ?: return
        fedFrames = basePositionMs * decoded.sampleRate / 1000
    }

    /** Feeds the PCM between the last fed frame and the given position through the sink (at most the last second of it). */
    private fun feedAudio(untilMs: Long) {
        val decoded = audio ?: return
        if (audioItem !== items.getOrNull(index)) return
        val target = minOf(untilMs * decoded.sampleRate / 1000, decoded.totalFrames)
        if (target - fedFrames > decoded.sampleRate) fedFrames = target - decoded.sampleRate
        while (fedFrames < target) {
            val n = minOf(target - fedFrames, 4096L).toInt()
            sink.handleBuffer(decoded.read(fedFrames, n))
            fedFrames += n
        }
    }

    /** Called by the internal player when it is released (message 7). */
    private fun releaseInternal() {
        clockRunning = false
        handler.removeCallbacks(tick)
        handler.removeCallbacks(itemEnd)
        focus.release()
        sink.reset()
        B.a(false)
        audio = null
        audioItem = null
    }

    private class TagEntry(private val text: String) : j1.M_2 {
        override fun toString() = text
    }

    companion object {
        private const val TIME_UNSET = Long.MIN_VALUE + 1
        private const val TICK_MS = 100L

        /** maskPlaybackState */
        @JvmStatic
        fun Y(playbackInfo: PlaybackInfo, playbackState: Int): PlaybackInfo = playbackInfo.withState(playbackState)
    }
}
