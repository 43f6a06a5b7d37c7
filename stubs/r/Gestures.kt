// Stand-in for Compose's gesture-detector internals under obfuscated names: K_2 vertical drag, J_2 horizontal drag, m1_2 transform, l1_2.d taps, e_2.m / F_2.n / F_2.o the default no-op callbacks.
package r

import androidx.compose.runtime.Fn

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.GestureHandlers
import androidx.compose.ui.input.pointer.PointerBoxes
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.awaitCancellation

@Suppress("UNCHECKED_CAST")
private fun call(f: Any?, vararg args: Any?) {
    when (args.size) {
        0 -> if (Fn.`is`(f, 0)) Fn.call0(f)
        1 -> if (Fn.`is`(f, 1)) Fn.call1(f, args[0])
        2 -> if (Fn.`is`(f, 2)) Fn.call2(f, args[0], args[1])
        4 -> if (Fn.`is`(f, 4)) Fn.call4(f, args[0], args[1], args[2], args[3])
    }
}

private fun handlersOf(scope: Any?): GestureHandlers = (scope as PointerInputScope).handlers

private fun registerDrag(scope: Any?, onDragStart: Any?, onDrag: Any?, onDragEnd: Any?, onDragCancel: Any?, vertical: Boolean) {
    val h = handlersOf(scope)
    h.onDragStart = { p -> call(onDragStart, PointerBoxes.offset(p.x, p.y)) }
    h.onDrag = { change, dx, dy -> call(onDrag, change, if (vertical) dy else dx) }
    h.onDragEnd = { call(onDragEnd) }
    h.onDragCancel = { call(onDragCancel) }
    if (vertical) h.vertical = true else h.horizontal = true
}

/** detectVerticalDragGestures(onDragStart, onDragEnd, onDragCancel, onVerticalDrag) as a detector object. */
class K_2(private val onDragStart: Any?, private val onDrag: Any?, private val onDragEnd: Any?, private val onDragCancel: Any?,
          private val continuation: Any?) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        registerDrag(scope, onDragStart, onDrag, onDragEnd, onDragCancel, true)
        awaitCancellation()
    }
}

/** detectHorizontalDragGestures(onDragStart, onHorizontalDrag, onDragEnd, onDragCancel) as a detector object. */
class J_2(private val onDragStart: Any?, private val onDrag: Any?, private val onDragEnd: Any?, private val onDragCancel: Any?,
          private val continuation: Any?) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        registerDrag(scope, onDragStart, onDrag, onDragEnd, onDragCancel, false)
        awaitCancellation()
    }
}

/** detectTransformGestures(onGesture(centroid, pan, zoom, rotation)): a drag pans at zoom 1; the pan comes boxed as Y.c_2, which its one handler (ZoomPanHandler) reads. */
class m1_2(private val onGesture: Any?, private val continuation: Any?) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        val h = handlersOf(scope)
        h.onDrag = { change, dx, dy ->
            call(onGesture, PointerBoxes.offset(change.position.x, change.position.y), Y.c_2(Offset(dx, dy).packedValue), 1f, 0f)
        }
        awaitCancellation()
    }
}

object l1_2 {
    /** detectTapGestures(onTap): [onTap] gets the tap position. */
    @JvmStatic suspend fun d(scope: Any?, onTap: Any?) {
        handlersOf(scope).onTap = { p -> call(onTap, PointerBoxes.offset(p.x, p.y)) }
        awaitCancellation()
    }
}

/** Default no-op onDragStart. */
object e_2 {
    @JvmField val m: Function1<Any?, Unit> = { _ -> }
}

/** Default no-op onDragEnd (n) and onDragCancel (o). */
object F_2 {
    @JvmField val n: Function0<Unit> = {}
    @JvmField val o: Function0<Unit> = {}
}
