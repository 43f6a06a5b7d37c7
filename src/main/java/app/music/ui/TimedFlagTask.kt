/*
 * If the counter is positive, sets the busy flag for 1.2 seconds and then clears it; otherwise it
 * does nothing.
 */
package app.music.ui

import kotlinx.coroutines.delay

suspend fun timedFlagTask(counter: Navigator, busyFlag: Holder) {
    if (counter.value > 0) {
        busyFlag.value = true
        delay(1200L)
        busyFlag.value = false
    }
}
