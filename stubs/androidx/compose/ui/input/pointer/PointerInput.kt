// Stand-in for Compose's pointer input: pointerInput keeps its block; the screen runs it on a recording scope where the gesture detectors register their callbacks, then sends the touch.
package androidx.compose.ui.input.pointer

import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierChain
import kotlinx.coroutines.awaitCancellation

/** A position on a node, in pixels (the geometry stand-in's Offset can replace it). */
data class PointerOffset(val x: Float, val y: Float)
/** A node's size in pixels (the unit stand-in's IntSize can replace it). */
data class PointerSize(val width: Int, val height: Int)

internal fun packOffset(p: PointerOffset): Long =
    (java.lang.Float.floatToRawIntBits(p.x).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(p.y).toLong() and 0xffffffffL)
internal fun packSize(s: PointerSize): Long = (s.width.toLong() shl 32) or (s.height.toLong() and 0xffffffffL)

class PointerInputChange(val position: PointerOffset, val previousPosition: PointerOffset, val pressed: Boolean) :
    input.PointerChange(packOffset(position))

/** The gesture callbacks a pointerInput block registered (what the screen's touch calls). */
class GestureHandlers {
    var onTap: ((PointerOffset) -> Unit)? = null
    var onDoubleTap: ((PointerOffset) -> Unit)? = null
    var onLongPress: ((PointerOffset) -> Unit)? = null
    var onPress: (suspend (PointerOffset) -> Unit)? = null
    var onDragStart: ((PointerOffset) -> Unit)? = null
    var onDragEnd: (() -> Unit)? = null
    var onDragCancel: (() -> Unit)? = null
    /** Drag callback: (change, dx, dy); horizontal-only detectors ignore dy. */
    var onDrag: ((PointerInputChange, Float, Float) -> Unit)? = null
    var horizontal = false
    var vertical = false
}

interface PointerInputScope : input.PointerScope {
    val size: PointerSize
    val handlers: GestureHandlers
}

/** The scope a pointerInput block runs on while the screen touches its node. */
class RecordingPointerInputScope(override val size: PointerSize, densityValue: Float) :
    input.PointerInputInfo(packSize(size), densityValue), PointerInputScope, pointer.PointerScope, app.music.ui.PointerScope {
    override val handlers = GestureHandlers()
}

class PointerInputElement(val keys: List<Any?>, val block: Any) : Modifier.Element {
    override fun toString() = "pointerInput"
}

fun Modifier.pointerInput(key1: Any?, block: suspend PointerInputScope.() -> Unit): ModifierChain = this then PointerInputElement(listOf(key1), block)
fun Modifier.pointerInput(key1: Any?, key2: Any?, block: suspend PointerInputScope.() -> Unit): ModifierChain = this then PointerInputElement(listOf(key1, key2), block)
fun Modifier.pointerInput(vararg keys: Any?, block: suspend PointerInputScope.() -> Unit): ModifierChain = this then PointerInputElement(keys.toList(), block)

// The gesture detectors register their callbacks and wait; the screen calls them.

suspend fun PointerInputScope.detectTapGestures(onDoubleTap: ((PointerOffset) -> Unit)? = null, onLongPress: ((PointerOffset) -> Unit)? = null,
                                                onPress: suspend (PointerOffset) -> Unit = {}, onTap: ((PointerOffset) -> Unit)? = null) {
    handlers.onTap = onTap; handlers.onDoubleTap = onDoubleTap; handlers.onLongPress = onLongPress; handlers.onPress = onPress
    awaitCancellation()
}

suspend fun PointerInputScope.detectHorizontalDragGestures(onDragStart: (PointerOffset) -> Unit = {}, onDragEnd: () -> Unit = {},
                                                           onDragCancel: () -> Unit = {},
                                                           onHorizontalDrag: (change: PointerInputChange, dragAmount: Float) -> Unit) {
    handlers.onDragStart = onDragStart; handlers.onDragEnd = onDragEnd; handlers.onDragCancel = onDragCancel
    handlers.onDrag = { c, dx, _ -> onHorizontalDrag(c, dx) }; handlers.horizontal = true
    awaitCancellation()
}

suspend fun PointerInputScope.detectVerticalDragGestures(onDragStart: (PointerOffset) -> Unit = {}, onDragEnd: () -> Unit = {},
                                                         onDragCancel: () -> Unit = {},
                                                         onVerticalDrag: (change: PointerInputChange, dragAmount: Float) -> Unit) {
    handlers.onDragStart = onDragStart; handlers.onDragEnd = onDragEnd; handlers.onDragCancel = onDragCancel
    handlers.onDrag = { c, _, dy -> onVerticalDrag(c, dy) }; handlers.vertical = true
    awaitCancellation()
}

suspend fun PointerInputScope.detectDragGestures(onDragStart: (PointerOffset) -> Unit = {}, onDragEnd: () -> Unit = {},
                                                 onDragCancel: () -> Unit = {},
                                                 onDrag: (change: PointerInputChange, dragAmount: PointerOffset) -> Unit) {
    handlers.onDragStart = onDragStart; handlers.onDragEnd = onDragEnd; handlers.onDragCancel = onDragCancel
    handlers.onDrag = { c, dx, dy -> onDrag(c, PointerOffset(dx, dy)) }
    awaitCancellation()
}

/** Boxes a position as the geometry stand-in's Offset, for callbacks the code wrote against Offset. */
object PointerBoxes {
    @JvmStatic fun offset(x: Float, y: Float): Any = androidx.compose.ui.geometry.Offset(x, y)
}

/** Runs a gesture detector object (a suspend Function1 of the scope) on [scope]. */
suspend fun runGestureDetector(scope: Any?, detector: Any?) {
    androidx.compose.runtime.callSuspend(detector, scope)
}
