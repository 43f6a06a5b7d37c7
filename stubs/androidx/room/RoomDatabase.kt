// Stand-in for androidx.room's RoomDatabase: opens the database file through android.database.sqlite (real
// SQLite under Robolectric), runs the open delegate (create, identity check, onOpen), hands the connection to
// DAO code on one database thread, runs transactions and owns the invalidation tracker.
package androidx.room

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.driver.AndroidSQLiteConnection
import app.db.TransactionHost
import java.util.concurrent.Executors
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

abstract class RoomDatabase : r2.z_2, TransactionHost {
    private lateinit var context: Context
    private var name: String? = null
    /**
     * In this stub every database call runs on this one daemon thread over one connection; Room
     * dispatches its work through its own query and transaction executors instead.
     */
    private val executor = Executors.newSingleThreadExecutor { r -> Thread(r, "room-db").apply { isDaemon = true } }
    private val dispatcher = executor.asCoroutineDispatcher()

    @Volatile
    private var sqlite: SQLiteDatabase? = null

    @Volatile
    private var connection: AndroidSQLiteConnection? = null

    val invalidationTracker: InvalidationTracker by lazy { createInvalidationTracker() }

    protected abstract fun createOpenDelegate(): c1.f_2

    protected abstract fun createInvalidationTracker(): InvalidationTracker

    override fun d(): r2.i_2 = invalidationTracker

    internal fun init(context: Context, name: String?) {
        this.context = context
        this.name = name
    }

    /** Marks the coroutines that run inside a transaction of [database], on the thread that holds it. */
    private class TransactionElement(val database: RoomDatabase, val thread: CoroutineContext) :
        AbstractCoroutineContextElement(Key) {
        companion object Key : CoroutineContext.Key<TransactionElement>
    }

    /**
     * Runs [block] with the connection: inside a running transaction on its thread, otherwise on the
     * database thread, in a transaction when it writes or [inTransaction] asks for one. Observers of
     * the written tables are told once the outermost write ends.
     */
    internal suspend fun <R> perform(readOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> R): R {
        val transaction = coroutineContext[TransactionElement]
        if (transaction != null && transaction.database === this) {
            return withContext(transaction.thread) { block(open()) }
        }
        return withContext(dispatcher) {
            val conn = open()
            invalidationTracker.sync(conn)
            if (readOnly && !inTransaction) {
                block(conn)
            } else {
                try {
                    inSqliteTransaction { block(conn) }
                } finally {
                    // This stub tells observers here, on the database thread, before perform
                    // returns; Room's invalidation tracker checks for changes asynchronously after
                    // the transaction ends.
                    if (!readOnly) invalidationTracker.refresh(conn)
                }
            }
        }
    }

    override suspend fun <R> withTransaction(readOnly: Boolean, block: suspend () -> R): R {
        val transaction = coroutineContext[TransactionElement]
        if (transaction != null && transaction.database === this) {
            return withContext(transaction.thread) { block() }
        }
        return withContext(dispatcher) {
            val conn = open()
            invalidationTracker.sync(conn)
            try {
                // The framework binds a transaction to its thread, so the block runs in an event loop that
                // keeps this thread until the transaction ends; DAO calls inside it come back here.
                inSqliteTransaction {
                    runBlocking {
                        val element = TransactionElement(this@RoomDatabase, coroutineContext[ContinuationInterceptor]!!)
                        withContext(element) { block() }
                    }
                }
            } finally {
                if (!readOnly) invalidationTracker.refresh(conn)
            }
        }
    }

    private inline fun <R> inSqliteTransaction(body: () -> R): R {
        val db = sqlite!!
        db.beginTransaction()
        try {
            val result = body()
            db.setTransactionSuccessful()
            return result
        } finally {
            db.endTransaction()
        }
    }

    /** Opens the database on first use and runs the open delegate on it. */
    private fun open(): AndroidSQLiteConnection {
        connection?.let { return it }
        synchronized(this) {
            connection?.let { return it }
            val db = name?.let {
                val file = context.getDatabasePath(it)
                file.parentFile?.mkdirs()
                SQLiteDatabase.openOrCreateDatabase(file, null)
            } ?: SQLiteDatabase.create(null)
            val conn = AndroidSQLiteConnection(db)
            try {
                sqlite = db
                configure(db, conn, createOpenDelegate())
            } catch (t: Throwable) {
                sqlite = null
                db.close()
                throw t
            }
            connection = conn
            return conn
        }
    }

    private fun configure(db: SQLiteDatabase, conn: AndroidSQLiteConnection, delegate: c1.f_2) {
        val version = db.version
        if (version != delegate.version) {
            inSqliteTransaction {
                // Here any existing file at another version fails, whether that is an upgrade or a
                // downgrade, because this stub's Builder has no addMigration or destructive
                // fallback. Room instead runs a matching Migration or recreates the tables when
                // asked to.
                if (version != 0) {
                    throw IllegalStateException(
                        "A migration from $version to ${delegate.version} was required but not found. Please provide the " +
                            "necessary Migration path via RoomDatabase.Builder.addMigration(...) or allow for destructive " +
                            "migrations via one of the RoomDatabase.Builder.fallbackToDestructiveMigration* functions."
                    )
                }
                onCreate(conn, delegate)
                db.version = delegate.version
            }
        }
        checkIdentity(conn, delegate)
        delegate.d(conn)
    }

    private fun onCreate(conn: AndroidSQLiteConnection, delegate: c1.f_2) {
        val empty = conn.prepare("SELECT count(*) FROM sqlite_master WHERE name != ?").use {
            it.bindText(1, "android_metadata")
            it.step() && it.getLong(0) == 0L
        }
        delegate.a(conn)
        if (!empty) validate(conn, delegate)
        updateIdentity(conn, delegate)
        delegate.c(conn)
    }

    private fun validate(conn: AndroidSQLiteConnection, delegate: c1.f_2) {
        val result = delegate.g(conn)
        if (!result.isValid) {
            throw IllegalStateException("Pre-packaged database has an invalid schema: ${result.expectedFoundMsg}")
        }
    }

    private fun checkIdentity(conn: AndroidSQLiteConnection, delegate: c1.f_2) {
        val hasMasterTable = conn.prepare("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = ?").use {
            it.bindText(1, MASTER_TABLE)
            it.step()
        }
        if (hasMasterTable) {
            val found = conn.prepare("SELECT identity_hash FROM room_master_table WHERE id = ? LIMIT 1").use {
                it.bindLong(1, MASTER_ROW)
                if (it.step()) it.getText(0) else null
            }
            if (found != delegate.identityHash && found != delegate.legacyIdentityHash) {
                throw IllegalStateException(
                    "Room cannot verify the data integrity. Looks like you've changed schema but forgot to update " +
                        "the version number. You can simply fix this by increasing the version number. Expected " +
                        "identity hash: ${delegate.identityHash}, found: $found"
                )
            }
        } else {
            inSqliteTransaction {
                validate(conn, delegate)
                delegate.e(conn)
                updateIdentity(conn, delegate)
            }
        }
    }

    private fun updateIdentity(conn: AndroidSQLiteConnection, delegate: c1.f_2) {
        p2.F_2.f(conn, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        conn.prepare("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(?, ?)").use {
            it.bindLong(1, MASTER_ROW)
            it.bindText(2, delegate.identityHash)
            it.step()
        }
    }

    /** Closes the database; a later use opens it again. */
    fun close() {
        synchronized(this) {
            connection = null
            sqlite?.close()
            sqlite = null
        }
    }

    /** Builds the generated `<Name>_Impl` of a database class. */
    class Builder<T : RoomDatabase> internal constructor(
        private val context: Context,
        private val klass: Class<T>,
        private val name: String?,
    ) {
        fun build(): T {
            val implName = klass.name.replace('$', '_') + "_Impl"
            @Suppress("UNCHECKED_CAST")
            val database = Class.forName(implName, true, klass.classLoader).getDeclaredConstructor().newInstance() as T
            database.init(context.applicationContext ?: context, name)
            return database
        }
    }

    private companion object {
        const val MASTER_TABLE = "room_master_table"
        const val MASTER_ROW = 42L
    }
}
