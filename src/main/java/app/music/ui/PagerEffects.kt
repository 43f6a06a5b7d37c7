package app.music.ui

import app.hq.sound.MediaCommandAction
import app.hq.sound.PlayerUiState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import viewmodel.MainViewModel

// The artwork pager's effects (PlaylistLambda kind 2), each a LaunchedEffect body (scope, continuation).

/** Keyed on the pager state: notes whether the user is dragging the pager. */
class PagerScrollEffect(private val pager: y.d_2, private val userScrolling: G.b0_2<Any?>, c: Continuation<*>?) : f3.e_2 {
    override fun h(p1: Any?, p2: Any?): Any? {
        userScrolling.value = pager.isScrollInProgress
        return kotlin.Unit
    }
}

/** Keyed on the queue's index and size: unless the user drags, turns the pager to the current song and notes its id (waitForPositionTask). */
class PagerSyncEffect(private val pager: y.d_2, private val state: G.b0_2<Any?>, private val shown: G.b0_2<Any?>, c: Continuation<*>?) : f3.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun h(p1: Any?, p2: Any?): Any? =
        suspend { waitForPositionTask(pager, state, shown) }.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
}

/** Keyed on the pager state: the song of a page the user settled on, when it is not the current song, becomes the current song. */
class PagerSelectEffect(private val pager: y.d_2, private val userScrolling: G.b0_2<Any?>, private val state: G.b0_2<Any?>,
                        private val vm: MainViewModel, c: Continuation<*>?) : f3.e_2 {
    override fun h(p1: Any?, p2: Any?): Any? {
        val now = state.value as PlayerUiState
        val target = (now.order.getOrNull(pager.settledPage) as? Number)?.toInt() ?: return kotlin.Unit
        if (userScrolling.value == true && target != now.index) vm.player.whenConnected(MediaCommandAction(target, 2))
        return kotlin.Unit
    }
}
