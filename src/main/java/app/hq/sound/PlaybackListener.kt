package app.hq.sound

/** The controller listener under the name PlaybackController.connect uses. */
typealias PlaybackListener = ControllerEventListener
