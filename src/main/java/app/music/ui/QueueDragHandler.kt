package app.music.ui

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import viewmodel.MainViewModel

/**
 * The pointer input of an up-next row's drag handle: a vertical drag picks the row up (with a
 * haptic), moves it by the drag distance, and on release QueueReorderEffect moves the song in the
 * player's queue; a cancelled drag puts the row back.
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
        detectVerticalDragGestures(
            onDragStart = {
                (haptics as? f0.b_2)?.a(0)
                draggedIndex.i(indexState.value as Int)
                dragOffset.i(0f)
            },
            onDragEnd = { QueueReorderEffect(itemExtent, viewModel, draggedIndex, dragOffset, queueState).a() },
            onDragCancel = { draggedIndex.i(-1); dragOffset.i(0f) },
        ) { _, dy -> dragOffset.i(dragOffset.h() + dy) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun h(p1: Any?, p2: Any?): Any? {
        val block: suspend PointerInputScope.() -> Unit = { detect() }
        return (block as (PointerInputScope, Continuation<Unit>) -> Any?)(p1 as PointerInputScope, p2 as Continuation<Unit>)
    }
}
