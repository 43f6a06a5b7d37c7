// Stand-in for media3's ExoPlayerImplInternal: the playback-thread side (L = released, r = looper, p = its handler, C = release timeout).
package androidx.media3.exoplayer

import android.os.Handler
import android.os.Looper
import androidx.media3.common.util.HandlerWrapper
import com.google.common.base.Supplier

/** Messages: 7 release, 23 set pause at end of media items (arg1). Handled on the player's looper. */
class ExoPlayerImplInternal(looper: Looper, private val onRelease: Runnable, private val onPauseAtEnd: (Boolean) -> Unit) {
    @JvmField var L: Boolean = false
    @JvmField val r: Looper = looper
    @JvmField val C: Long = 500L
    @JvmField val p = HandlerWrapper(Handler(looper)) { what, arg1, _ ->
        when (what) {
            MSG_RELEASE -> if (!L) {
                onRelease.run()
                L = true
            }
            MSG_SET_PAUSE_AT_END_OF_WINDOW -> onPauseAtEnd(arg1 != 0)
        }
    }

    /** waitUninterruptibly(condition, timeoutMs): the stand-in handles messages at once, so this only reads the condition. */
    fun t0(condition: Supplier<Boolean>, timeoutMs: Long): Boolean = condition.get()

    companion object {
        const val MSG_RELEASE = 7
        const val MSG_SET_PAUSE_AT_END_OF_WINDOW = 23
    }
}
