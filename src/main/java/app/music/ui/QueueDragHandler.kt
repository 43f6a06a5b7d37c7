package app.music.ui

import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import viewmodel.MainViewModel

/**
 * The pointer input of an up-next row's drag handle: runs the row's drag (ParallelLyricsJob), which
 * picks the row up with a haptic, moves it by the drag, and on release has QueueReorderEffect move the
 * song in the player's queue; a cancelled drag puts the row back.
 */
class QueueDragHandler(
    private val haptics: f0.a_2,
    private val indexState: G.b0_2<*>,
    private val draggedIndex: G.f0_2,
    private val dragOffset: G.e0_2,
    private val itemExtent: Float,
    private val viewModel: MainViewModel,
    private val queueState: G.b0_2<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : f3.e_2 {
    private suspend fun PointerInputScope.detect() {
        (this as pointer.PointerScope).ParallelLyricsJob(haptics, indexState as state.Holder, draggedIndex as state.Navigator,
            dragOffset as state.FloatHolder, itemExtent, viewModel, queueState as state.Holder)
    }

    @Suppress("UNCHECKED_CAST")
    override fun h(p1: Any?, p2: Any?): Any? {
        val block: suspend PointerInputScope.() -> Unit = { detect() }
        return (block as (PointerInputScope, Continuation<Unit>) -> Any?)(p1 as PointerInputScope, p2 as Continuation<Unit>)
    }
}
