/*
 * Records one play in the database, passing the stored playedAt time and the current
 * System.currentTimeMillis() to recordPlay. The two-argument invoke runs this under the caller's
 * continuation and ignores its scope.
 */
package app.hq.sound

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import app.hq.music.playback.PlaybackService

class PlaybackStatsRecorder (
    private val service: PlaybackService,
    private val playedAt: Long
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = suspend { invoke() }.startCoroutineUninterceptedOrReturn(continuation)

    suspend operator fun invoke() {
        service.app().db.dao().recordPlay(playedAt, System.currentTimeMillis())
    }
}
