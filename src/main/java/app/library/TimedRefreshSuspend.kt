/*
 * Passes its repository, timeout, force flag and window unchanged to a single suspending
 * IoUtils.refreshTimed call.
 */
package app.library

import app.util.IoUtils

internal class TimedRefreshSuspend(
    private val repository: QueueRepository,
    private val timeout: Long,
    private val force: Boolean,
    private val window: Long,
) {
    suspend fun run() {
        IoUtils.refreshTimed(repository, timeout, force, window)
    }
}
