package app.library

import app.db.TransactionHost
import app.util.IoUtils

/**
 * owner and input are cast according to kind; a mismatched pair throws ClassCastException.
 */
internal class LibraryScanSuspend(
    private val kind: Int,
    private val owner: Any,
    private val input: Any,
) {
    // kind 0 restores the queue; any other kind runs the block in a write transaction and returns its result.
    suspend fun run(): Any? =
        if (kind == 0) { IoUtils.restoreQueue(owner as QueueRepository, input as ArrayList<*>); Unit } else (owner as TransactionHost).withTransaction(false) { (input as suspend () -> Any?)() }
}
