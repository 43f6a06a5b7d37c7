// Stand-in names for Compose's scrolling in package gestures: Orientation (Axis), ScrollableState (ScrollableStateApi), FlingBehavior (Fling).
package gestures

import androidx.compose.foundation.gestures.detectDragGestures as detectInputDrags

typealias Axis = androidx.compose.foundation.gestures.Orientation

interface ScrollableStateApi {
    fun dispatchRawDelta(delta: Float): Float
}

interface Fling

/** detectDragGestures on the pointer scope under its name in package pointer (the recording scope is both). */
suspend fun pointer.PointerScope.detectDragGestures(
    onDragStart: (androidx.compose.ui.geometry.Offset) -> Unit = {}, onDragEnd: () -> Unit = {}, onDragCancel: () -> Unit = {},
    onDrag: (change: androidx.compose.ui.input.pointer.PointerInputChange, dragAmount: androidx.compose.ui.geometry.Offset) -> Unit,
) = (this as androidx.compose.ui.input.pointer.PointerInputScope).detectInputDrags(onDragStart, onDragEnd, onDragCancel, onDrag)
