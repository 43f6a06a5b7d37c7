// Stand-in for androidx.room's Room: builders of a database class's generated implementation.
package androidx.room

import android.content.Context

object Room {
    /** A database kept in the app's database folder under [name]. */
    @JvmStatic
    fun <T : RoomDatabase> databaseBuilder(context: Context, klass: Class<T>, name: String): RoomDatabase.Builder<T> =
        RoomDatabase.Builder(context, klass, name)

    /** A database held in memory, gone when closed. */
    @JvmStatic
    fun <T : RoomDatabase> inMemoryDatabaseBuilder(context: Context, klass: Class<T>): RoomDatabase.Builder<T> =
        RoomDatabase.Builder(context, klass, null)
}
