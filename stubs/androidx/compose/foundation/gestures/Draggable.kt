// Stand-in for Compose's draggable: the state's onDelta and the start/stop callbacks are kept so the screen can send a drag.
package androidx.compose.foundation.gestures

import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierChain
import kotlinx.coroutines.CoroutineScope

enum class Orientation { Vertical, Horizontal }

interface DraggableState {
    fun dispatchRawDelta(delta: Float)
}

class DefaultDraggableState(val onDelta: (Float) -> Unit) : DraggableState {
    override fun dispatchRawDelta(delta: Float) = onDelta(delta)
}

fun DraggableState(onDelta: (Float) -> Unit): DraggableState = DefaultDraggableState(onDelta)

/** A remembered state that always calls the latest [onDelta]. */
fun rememberDraggableState(onDelta: (Float) -> Unit): DraggableState {
    val latest = androidx.compose.runtime.rememberUpdatedState(onDelta)
    return androidx.compose.runtime.remember { DraggableState { latest.value(it) } }
}

class DraggableElement(val state: DraggableState, val orientation: Orientation, val enabled: Boolean,
                       val onDragStarted: suspend CoroutineScope.(Any?) -> Unit,
                       val onDragStopped: suspend CoroutineScope.(velocity: Float) -> Unit) : Modifier.Element {
    override fun toString() = "draggable($orientation)"
}

/**
 * interactionSource, startDragImmediately and reverseDirection are dropped, so drag deltas are
 * never reversed. In Compose, reverseDirection flips the sign of each delta.
 */
fun Modifier.draggable(state: DraggableState, orientation: Orientation, enabled: Boolean = true, interactionSource: Any? = null,
                       startDragImmediately: Boolean = false, onDragStarted: suspend CoroutineScope.(startedPosition: Any?) -> Unit = {},
                       onDragStopped: suspend CoroutineScope.(velocity: Float) -> Unit = {}, reverseDirection: Boolean = false): ModifierChain =
    this then DraggableElement(state, orientation, enabled, onDragStarted, onDragStopped)
