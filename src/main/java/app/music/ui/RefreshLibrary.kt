package app.music.ui

import androidx.compose.ui.input.pointer.PointerInputScope
import app.library.ActionCallback
import r.l1_2

// hands the gestures on this pointer scope to countForSet
suspend fun refreshLibrary(
    scope: PointerInputScope,
    countForSet: Function1<*, *>
) {
    // The callback gets countForSet and the same scope it is attached to.
    l1_2.d(scope, ActionCallback(6, countForSet, scope))
}
