/*
 * Of the four drag callbacks, only start is given source and startState, and movement only feeds
 * each change and amount into offsetState.
 */
package app.music.ui

import drag.DragSource
import gestures.detectDragGestures
import pointer.PointerScope
import state.FloatHolder
import state.Holder
import state.Navigator
import viewmodel.MainViewModel

/** Drag handling: start, end, cancel and movement each update the shared drag state. */
internal suspend fun PointerScope.ParallelLyricsJob(
        source: DragSource, startState: Holder, countState: Navigator, offsetState: FloatHolder,
        threshold: Float, host: MainViewModel, resultState: Holder,
) {
    // Only the end callback gets threshold, host and resultState, so anything decided from the
    // drag distance happens once, when the drag ends. A cancel touches only countState and
    // offsetState.
    detectDragGestures(
            onDragStart = { dragStarted(source, startState, countState, offsetState) },
            onDragEnd = { dragEnded(threshold, host, countState, offsetState, resultState) },
            onDragCancel = { dragCancelled(countState, offsetState) },
            onDrag = { change, amount -> dragged(offsetState, change, amount) },
    )
}
