/*
 * Copies the sleep timer's remaining milliseconds into progress once a second, and stops after one
 * final write once endAt is 0.
 */
package app.music.ui

import androidx.compose.runtime.MutableLongState
import app.hq.sound.SleepState
import kotlinx.coroutines.delay

private suspend fun periodicUpdater(timer: SleepState, progress: MutableLongState) {
    while (true) {
        progress.longValue = SleepState.remainingMillis(timer)
        if (timer.endAt == 0L) break
        delay(1000)
    }
}
