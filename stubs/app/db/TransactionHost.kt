// Stand-in for Room's suspending transaction runner (useWriterConnection { withTransaction { } }) under the
// name LibraryScanSuspend.kt uses; androidx.room.RoomDatabase implements it.
package app.db

interface TransactionHost {
    /** Runs [block] in one database transaction; DAO calls made inside it join the transaction. */
    suspend fun <R> withTransaction(readOnly: Boolean, block: suspend () -> R): R
}
