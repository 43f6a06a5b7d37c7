package app.library

import common.CommonOps

/**
 * Suspending task that runs [CommonOps.processSong] on [database] for [songId].
 */
class SongIdDaoTask(
    private val database: QueueRepository,
    private val songId: Long,
) {
    suspend fun run() {
        // songId is forwarded unchanged. Any exception from processSong reaches the caller.
        CommonOps.processSong(database, songId)
    }
}
