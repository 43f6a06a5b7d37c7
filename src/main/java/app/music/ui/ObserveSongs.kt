package app.music.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import playerstate.LibraryListState as SoundSettings

// runs the drag handler built from these values over this pointer scope
internal suspend fun observeSongs(
    scope: PointerInputScope,
    col: Float,
    stage: Int,
    currentTime: SoundSettings,
    onStage: MutableState<Boolean>
) {
    // The handler is built from these values first, then passed on with the pointer scope.
    val sound = listPositionEffect(scope, col, stage, currentTime, onStage)
    p2.F_2.e(scope, r.K_2(r.e_2.m, sound, r.F_2.n, r.F_2.o, null))
}
