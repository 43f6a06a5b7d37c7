package viewmodel

import app.hq.music.HqMusicApp
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Likes song [songId], or unlikes it when [liked] (its current flag) is set; the like time is now. */
class ToggleLikeTask(
    private val vm: MainViewModel,
    private val songId: Long,
    private val liked: Boolean,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = suspend { invoke() }.startCoroutineUninterceptedOrReturn(continuation)

    suspend operator fun invoke() {
        vm.getApplication<HqMusicApp>().db.dao().setLiked(songId, !liked, System.currentTimeMillis())
    }
}

/** A state flow that also hands itself out as `values` (the song stats as the song sheet's like action reads them). */
@OptIn(kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi::class)
class StateView<T>(@JvmField val values: kotlinx.coroutines.flow.StateFlow<T>) : kotlinx.coroutines.flow.StateFlow<T> by values
