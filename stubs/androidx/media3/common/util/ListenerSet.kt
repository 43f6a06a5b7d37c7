// Stand-in for media3's util.ListenerSet: listeners of one type, events sent in order (a = add, e = sendEvent, d = release).
package androidx.media3.common.util

import java.util.concurrent.CopyOnWriteArraySet

class ListenerSet<T : Any> {
    fun interface Event<T> {
        fun invoke(listener: T)
    }

    private val listeners = CopyOnWriteArraySet<T>()
    private var released = false

    /** add */
    fun a(listener: T) {
        if (!released) listeners.add(listener)
    }

    fun remove(listener: T) {
        listeners.remove(listener)
    }

    /** sendEvent (the eventFlag is kept for the call shape; onEvents is dispatched by the player) */
    fun e(eventFlag: Int, event: Event<T>) {
        if (released) return
        for (l in listeners) event.invoke(l)
    }

    /** release */
    fun d() {
        released = true
        listeners.clear()
    }

    val size: Int get() = listeners.size
}
