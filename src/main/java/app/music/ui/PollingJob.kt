/*
 * Loops until its coroutine is cancelled. Each pass sends controller.g() to bufferSink.i, or 0
 * when there is no controller.
 */
package app.music.ui

import G.g0_2
import app.hq.sound.PlaybackController
import app.music.playback.PlaybackState
import kotlinx.coroutines.delay

// Publishes the playback position forever, more often while playing.
suspend fun poll(playback: PlaybackController, settings: PlaybackState, bufferSink: g0_2): Nothing {
    while (true) {
        val controller = playback.mediaController
        val l1 = if (controller != null) controller.g() else 0L
        bufferSink.i(l1)
        // Waiting 250 ms while playing gives four updates a second, against one a second
        // otherwise.
        val l = if (settings.playing) 250L else 1000L
        delay(l)
    }
}
