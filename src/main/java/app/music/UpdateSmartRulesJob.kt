package app.music

import app.hq.music.HqMusicApp
import app.library.DatabaseQuery
import kotlinx.coroutines.CoroutineScope
import viewmodel.MainViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Saves the rules of smart playlist [playlistId], encoded and joined with ";" (the form the playlist's rule column holds). */
class UpdateSmartRulesJob(
    private val vm: MainViewModel,
    private val playlistId: Long,
    private val rules: List<*>,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = suspend { invoke() }.startCoroutineUninterceptedOrReturn(continuation)

    suspend operator fun invoke() {
        val dao = vm.getApplication<HqMusicApp>().db.dao()
        dao.setPlaylistRule(playlistId, rules.joinToString(";") { DatabaseQuery(15).invoke(it) as String })
    }
}
