// Stand-in for media3's PlaybackInfo: the player's playback state record (state, offload flag p, period b, positions q/r/s).
package androidx.media3.exoplayer

class PlaybackInfo(
    @JvmField val playbackState: Int,
    @JvmField val p: Boolean = false,
    @JvmField val b: Any? = null,
    @JvmField var q: Long = 0L,
    @JvmField var r: Long = 0L,
    @JvmField var s: Long = 0L,
) {
    /** A copy that is not sleeping for offload. */
    fun a(): PlaybackInfo = PlaybackInfo(playbackState, false, b, q, r, s)

    /** A copy with the given loading period. */
    fun c(periodId: Any?): PlaybackInfo = PlaybackInfo(playbackState, p, periodId, q, r, s)

    fun withState(state: Int): PlaybackInfo = PlaybackInfo(state, p, b, q, r, s)
}
