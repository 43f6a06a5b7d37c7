/*
 * Waits 400 ms, then passes the queue's songs to the dao's scanSongs and refreshes the service
 * notification. The two-argument invoke lets the object act as a coroutine body: it ignores the
 * scope and runs the suspend invoke under the given continuation.
 */
package app.hq.sound

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import app.hq.music.playback.PlaybackService
import app.library.Song
import kotlinx.coroutines.delay

class DelayedQueueRestorer (
    private val service: PlaybackService,
    private val queue: ArrayList<Song>
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = suspend { invoke() }.startCoroutineUninterceptedOrReturn(continuation)

    suspend operator fun invoke() {
        delay(400)
        service.app().db.dao().scanSongs(queue)
        service.refreshNotification()
    }
}
