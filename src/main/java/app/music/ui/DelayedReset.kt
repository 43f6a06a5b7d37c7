/*
 * Waits 1300 ms, then sets the given holder to false.
 */
package app.music.ui

import G.b0_2
import kotlinx.coroutines.delay

private suspend fun delayedReset(visible: b0_2<Any?>) {
    delay(1300L)
    visible.setValue(false)
}
