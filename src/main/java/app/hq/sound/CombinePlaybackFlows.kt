package app.hq.sound

import app.hq.music.playback.PlaybackService
import kotlinx.coroutines.flow.combine

internal class CombinePlaybackFlows(
    private val service: PlaybackService,
) {
    suspend operator fun invoke() {
        // combine emits only after all three flows have produced a value, then on any later
        // emission from any of them.
        combine(
            service.appContainer().soundSettings().dspSettings,
            service.appContainer().soundSettings().eqState,
            service.appContainer().soundSettings().outputState,
        ) { first, second, third ->
            Triple(first, second, third)
        }.collect {
            service.onSettingsChanged()
        }
    }
}
