/*
 * Waits the given number of milliseconds, then animates the slot toward 1.0 using the overlay
 * easing.
 */
package app.music.ui

import kotlinx.coroutines.delay
import motion.Easings

suspend fun animateOverlayTask(duration: Int, animator: Slot, reverse: Boolean, frames: Int) {
    delay(duration.toLong())
    var scalarDuration: Int
    if (reverse) {
        // Reverse caps the length at 300; frames 450 gives 300, while frames 200 stays 200.
        scalarDuration = Math.min(300, frames)
    } else {
        scalarDuration = frames
    }
    animator.animate(
        1.0f,
        createSpec(scalarDuration, 2, Easings.overlay)
    )
}
