// Stand-in for Compose's gesture detectors (detectTapGestures, detect*DragGestures): each registers its callbacks on
// the recording pointer-input scope and waits; the screen's touch calls them.
package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.awaitCancellation

/**
 * Each detector here only stores its callbacks on handlers and then suspends until cancelled. It
 * never reads pointer events or applies touch slop itself, unlike Compose's detectors, which run
 * their own pointer-event loop.
 */
suspend fun PointerInputScope.detectTapGestures(onDoubleTap: ((Offset) -> Unit)? = null, onLongPress: ((Offset) -> Unit)? = null,
                                                onPress: suspend (Offset) -> Unit = {}, onTap: ((Offset) -> Unit)? = null) {
    handlers.onTap = onTap; handlers.onDoubleTap = onDoubleTap; handlers.onLongPress = onLongPress; handlers.onPress = onPress
    awaitCancellation()
}

suspend fun PointerInputScope.detectHorizontalDragGestures(onDragStart: (Offset) -> Unit = {}, onDragEnd: () -> Unit = {},
                                                           onDragCancel: () -> Unit = {},
                                                           onHorizontalDrag: (change: PointerInputChange, dragAmount: Float) -> Unit) {
    handlers.onDragStart = onDragStart; handlers.onDragEnd = onDragEnd; handlers.onDragCancel = onDragCancel
    handlers.onDrag = { c, dx, _ -> onHorizontalDrag(c, dx) }; handlers.horizontal = true
    awaitCancellation()
}

suspend fun PointerInputScope.detectVerticalDragGestures(onDragStart: (Offset) -> Unit = {}, onDragEnd: () -> Unit = {},
                                                         onDragCancel: () -> Unit = {},
                                                         onVerticalDrag: (change: PointerInputChange, dragAmount: Float) -> Unit) {
    handlers.onDragStart = onDragStart; handlers.onDragEnd = onDragEnd; handlers.onDragCancel = onDragCancel
    handlers.onDrag = { c, _, dy -> onVerticalDrag(c, dy) }; handlers.vertical = true
    awaitCancellation()
}

suspend fun PointerInputScope.detectDragGestures(onDragStart: (Offset) -> Unit = {}, onDragEnd: () -> Unit = {},
                                                 onDragCancel: () -> Unit = {},
                                                 onDrag: (change: PointerInputChange, dragAmount: Offset) -> Unit) {
    handlers.onDragStart = onDragStart; handlers.onDragEnd = onDragEnd; handlers.onDragCancel = onDragCancel
    handlers.onDrag = { c, dx, dy -> onDrag(c, Offset(dx, dy)) }
    awaitCancellation()
}

