package app.music.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import playerstate.LibraryListState

/** The alphabet rail's drag handler as ObserveSongs builds it: ListPositionEffect over this pointer scope. */
internal fun listPositionEffect(scope: PointerInputScope, itemSize: Float, index: Int, list: LibraryListState, row: MutableState<*>) =
    ListPositionEffect(scope as input.PointerInputInfo, itemSize, index, list, row as runtime.MutableValueHolder<*>)
