package app.music.playback

/** The player's state as the position poller reads it (whether it plays). */
typealias PlaybackState = app.hq.sound.PlayerUiState
