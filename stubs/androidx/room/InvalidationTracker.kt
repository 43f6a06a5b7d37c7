// Stand-in for androidx.room's InvalidationTracker: observers of tables are told after a write transaction
// that changed their tables (found through the modification log that r2.U_2 keeps with triggers).
package androidx.room

import androidx.sqlite.SQLiteConnection
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

open class InvalidationTracker(private val database: RoomDatabase, vararg tableNames: String) : r2.i_2() {
    private val tableIds: Map<String, Int> =
        tableNames.withIndex().associate { it.value.lowercase(Locale.US) to it.index }
    private val observers = CopyOnWriteArrayList<Pair<Observer, IntArray>>()

    init {
        c = r2.U_2(arrayOf(*tableNames), true)
    }

    /** Told which of its [tables] were changed. */
    abstract class Observer(val tables: Array<out String>) {
        constructor(firstTable: String, vararg rest: String) : this(arrayOf(firstTable, *rest))

        abstract fun onInvalidated(tables: Set<String>)
    }

    fun addObserver(observer: Observer) {
        val ids = observer.tables.map {
            tableIds[it.lowercase(Locale.US)] ?: throw IllegalArgumentException("There is no table with name $it")
        }.toIntArray()
        observers.add(observer to ids)
        c.h.onObserverAdded(ids)
    }

    fun removeObserver(observer: Observer) {
        val entry = observers.firstOrNull { it.first === observer } ?: return
        observers.remove(entry)
        c.h.onObserverRemoved(entry.second)
    }

    /** Brings the triggers in line with the observed tables; run before each use of the connection. */
    internal fun sync(connection: SQLiteConnection) {
        c.sync(connection)
    }

    /** Reads which tables were written and tells their observers; run after each write transaction. */
    internal fun refresh(connection: SQLiteConnection) {
        val changed = c.refresh(connection)
        if (changed.isEmpty()) return
        for ((observer, ids) in observers) {
            val hit = ids.filter { it in changed }
            if (hit.isNotEmpty()) {
                observer.onInvalidated(hit.mapTo(LinkedHashSet()) { c.tableName(it) })
            }
        }
    }
}
