package app.library

import common.CommonOps

/**
 * Suspending task that runs [CommonOps.processRange] on [database] for two ids.
 */
class DaoRangeTask(
    private val database: QueueRepository,
    private val fromId: Long,
    private val toId: Long,
) {
    suspend fun run() {
        // fromId and toId are passed in this order. Nothing checks that fromId is at most toId.
        CommonOps.processRange(database, fromId, toId)
    }
}
