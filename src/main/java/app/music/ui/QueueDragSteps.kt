package app.music.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import drag.DragSource
import state.FloatHolder
import state.Holder
import state.Navigator
import viewmodel.MainViewModel

// The steps of an up-next row's drag (ParallelLyricsJob, the drag handle's pointer block): the row at [startState]'s
// index is picked up with a haptic, moves by the drag, and on release QueueReorderEffect moves the song in the queue.

/** The drag starts: a haptic, the row's index becomes the dragged one, no offset yet. */
fun dragStarted(source: DragSource, startState: Holder, countState: Navigator, offsetState: FloatHolder) {
    (source as? f0.b_2)?.a(0)
    countState.intValue = startState.value as Int
    offsetState.floatValue = 0f
}

/** The finger moves: the row follows it up or down. */
fun dragged(offsetState: FloatHolder, change: PointerInputChange, amount: Offset) {
    offsetState.floatValue += amount.y
}

/** The finger lifts: the song moves by as many rows ([threshold] high each) as the row was dragged. */
fun dragEnded(threshold: Float, host: MainViewModel, countState: Navigator, offsetState: FloatHolder, resultState: Holder) {
    QueueReorderEffect(threshold, host, countState as G.f0_2, offsetState as G.e0_2, resultState as G.b0_2<*>).a()
}

/** The drag is cancelled: the row goes back. */
fun dragCancelled(countState: Navigator, offsetState: FloatHolder) {
    countState.intValue = -1
    offsetState.floatValue = 0f
}
