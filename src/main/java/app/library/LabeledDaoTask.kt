package app.library

import common.CommonOps

/**
 * Suspending task that runs one of two list operations on [database], chosen by [kind].
 * The first returns the operation's result, the second returns [Unit].
 */
class LabeledDaoTask(
    private val kind: Int,
    private val database: QueueRepository,
    private val mode: Long,
    private val items: List<Any?>,
) {
    suspend fun run(): Any? =
        when (kind) {
            // The cast requires items to be an ArrayList when kind is 0. Any other List throws
            // ClassCastException.
            0 -> CommonOps.saveItems(database, mode, items as ArrayList<Any?>)
            else -> {
                CommonOps.applyItems(database, mode, items)
                Unit
            }
        }
}
