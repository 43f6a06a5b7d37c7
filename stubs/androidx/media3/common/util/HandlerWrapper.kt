// Stand-in for media3's util.HandlerWrapper / SystemHandlerWrapper: a Handler (field a) with the short-named send/post calls.
package androidx.media3.common.util

import android.os.Handler
import android.os.Looper

/** Wraps [a]; when [onMessage] is set, messages sent from the handler's own thread are handled at once. */
open class HandlerWrapper(@JvmField val a: Handler, private val onMessage: ((what: Int, arg1: Int, arg2: Int) -> Unit)? = null) {
    val looper: Looper get() = a.looper

    /** sendEmptyMessage */
    fun f(what: Int): Boolean = a(what, 0, 0).b()

    /** obtainMessage(what, arg1, arg2) */
    fun a(what: Int, arg1: Int, arg2: Int): Message = Message(what, arg1, arg2)

    /** post */
    fun d(runnable: Runnable): Boolean = a.post(runnable)

    inner class Message(@JvmField val what: Int, @JvmField val arg1: Int, @JvmField val arg2: Int) {
        /** sendToTarget */
        fun b(): Boolean {
            val handle = onMessage ?: return false
            if (Looper.myLooper() == a.looper) {
                handle(what, arg1, arg2)
                return true
            }
            return a.post { handle(what, arg1, arg2) }
        }
    }
}
