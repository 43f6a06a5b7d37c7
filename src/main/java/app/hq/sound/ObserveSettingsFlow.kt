/*
 * Calls onSettingsChanged on the service for every value the preference state flow emits, until
 * cancelled.
 */
package app.hq.sound

import app.hq.music.playback.PlaybackService

internal class ObserveSettingsFlow(
    private val service: PlaybackService,
) {
    suspend operator fun invoke() {
        service.appContainer().prefs.state.collect {
            service.onSettingsChanged()
        }
    }
}
