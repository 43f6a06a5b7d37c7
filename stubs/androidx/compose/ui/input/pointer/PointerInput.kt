// Stand-in for Compose's pointer input: pointerInput keeps its block; the screen runs it on a recording scope where the gesture detectors register their callbacks, then sends the touch.
package androidx.compose.ui.input.pointer

import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierChain
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.awaitCancellation

class PointerInputChange(val position: Offset, val previousPosition: Offset, val pressed: Boolean) :
    input.PointerChange(position.packedValue)

/** The gesture callbacks a pointerInput block registered (what the screen's touch calls). */
class GestureHandlers {
    var onTap: ((Offset) -> Unit)? = null
    var onDoubleTap: ((Offset) -> Unit)? = null
    var onLongPress: ((Offset) -> Unit)? = null
    var onPress: (suspend (Offset) -> Unit)? = null
    var onDragStart: ((Offset) -> Unit)? = null
    var onDragEnd: (() -> Unit)? = null
    var onDragCancel: (() -> Unit)? = null
    /** Drag callback: (change, dx, dy); horizontal-only detectors ignore dy. */
    var onDrag: ((PointerInputChange, Float, Float) -> Unit)? = null
    var horizontal = false
    var vertical = false
}

interface PointerInputScope : input.PointerScope {
    val size: IntSize
    val handlers: GestureHandlers
}

/** The scope a pointerInput block runs on while the screen touches its node. */
class RecordingPointerInputScope(override val size: IntSize, densityValue: Float) :
    input.PointerInputInfo(size.packedValue, densityValue), PointerInputScope, pointer.PointerScope, app.music.ui.PointerScope {
    override val handlers = GestureHandlers()
}

class PointerInputElement(val keys: List<Any?>, val block: Any) : Modifier.Element {
    override fun toString() = "pointerInput"
}

fun Modifier.pointerInput(key1: Any?, block: suspend PointerInputScope.() -> Unit): ModifierChain = this then PointerInputElement(listOf(key1), block)
fun Modifier.pointerInput(key1: Any?, key2: Any?, block: suspend PointerInputScope.() -> Unit): ModifierChain = this then PointerInputElement(listOf(key1, key2), block)
fun Modifier.pointerInput(vararg keys: Any?, block: suspend PointerInputScope.() -> Unit): ModifierChain = this then PointerInputElement(keys.toList(), block)

/** Boxes a position as the geometry stand-in's Offset, for callbacks the code wrote against Offset. */
object PointerBoxes {
    @JvmStatic fun offset(x: Float, y: Float): Any = Offset(x, y)
}

/** Runs a gesture detector object (a suspend Function1 of the scope) on [scope]. */
suspend fun runGestureDetector(scope: Any?, detector: Any?) {
    androidx.compose.runtime.callSuspend(detector, scope)
}
