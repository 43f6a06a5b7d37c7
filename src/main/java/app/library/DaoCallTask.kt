package app.library

import common.CommonOps

/**
 * Suspending task that runs [CommonOps.resetAll] on [database].
 */
class DaoCallTask(
    private val database: QueueRepository,
) {
    suspend fun run() {
        // Nothing is returned. Any exception from resetAll reaches the caller.
        CommonOps.resetAll(database)
    }
}
