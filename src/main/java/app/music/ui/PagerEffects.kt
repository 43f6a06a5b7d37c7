package app.music.ui

import app.hq.sound.MediaCommandAction
import app.hq.sound.PlayerUiState
import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import viewmodel.MainViewModel

// The artwork pager's effects (PlaylistLambda kind 2), each a LaunchedEffect body (scope, continuation).

/** Keyed on the pager state: notes each time the pager starts scrolling (PagerSelectEffect clears the note when it settles). */
class PagerScrollEffect(private val pager: y.d_2, private val userScrolling: G.b0_2<Any?>, c: Continuation<*>?) : f3.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun h(p1: Any?, p2: Any?): Any? =
        suspend { snapshotFlow { pager.isScrollInProgress }.collect { if (it) userScrolling.value = true } }
            .startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
}

/** Keyed on the queue's index and size: unless the user drags, turns the pager to the current song and notes its id (waitForPositionTask). */
class PagerSyncEffect(private val pager: y.d_2, private val state: G.b0_2<Any?>, private val shown: G.b0_2<Any?>, c: Continuation<*>?) : f3.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun h(p1: Any?, p2: Any?): Any? =
        suspend { waitForPositionTask(pager, state, shown) }.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
}

/**
 * Keyed on the pager state: each time the pager settles after a noted scroll, the song of that page, when it is not the
 * current song, becomes the current song.
 */
class PagerSelectEffect(private val pager: y.d_2, private val userScrolling: G.b0_2<Any?>, private val state: G.b0_2<Any?>,
                        private val vm: MainViewModel, c: Continuation<*>?) : f3.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun h(p1: Any?, p2: Any?): Any? = suspend {
        snapshotFlow { pager.settledPage }.collect { page ->
            val now = state.value as PlayerUiState
            val target = (now.order.getOrNull(page) as? Number)?.toInt()
            if (target != null && userScrolling.value == true && target != now.index) vm.player.whenConnected(MediaCommandAction(target, 2))
            userScrolling.value = false
        }
    }.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
}
