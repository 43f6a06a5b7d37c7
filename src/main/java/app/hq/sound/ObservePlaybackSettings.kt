package app.hq.sound

import app.hq.music.playback.PlaybackService
import app.library.Settings2

internal class ObservePlaybackSettings(
    private val service: PlaybackService,
) {
    suspend operator fun invoke() {
        // A settings value that is not Settings2 throws ClassCastException here.
        val settings = service.appContainer().prefs.state

        settings.collect {
            service.onSettingsChanged()
        }
    }
}
