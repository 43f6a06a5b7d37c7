/*
 * Feeds every value of the app's preference state flow to a PlaybackStateCollector built with the
 * service and 0, suspending for as long as collection runs.
 */
package app.hq.sound

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import app.hq.music.playback.PlaybackService
import app.library.Settings2

internal class ObservePlaybackSettings(
    private val service: PlaybackService,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = suspend { invoke() }.startCoroutineUninterceptedOrReturn(continuation)

    suspend operator fun invoke() {
        val settings = service.app().prefs.state

        // Suspends until the flow completes or the coroutine is cancelled.
        settings.collect(PlaybackStateCollector(service, 0))
    }
}
