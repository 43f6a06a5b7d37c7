package sound

/** The names the view model (MainViewModel.kt) gives the player client and a queue's source. */
typealias LPlayer = app.hq.sound.PlaybackController
typealias PlayContext = app.hq.sound.PlaySource
