// Stand-in for androidx.sqlite's SQLiteStatement under the name EntityInserter.kt uses (bindInt as bindLong,
// bindText with its arguments swapped, step as execute, and bindNull with its index dropped).
package db;

public interface DbStatement extends androidx.sqlite.SQLiteStatement {
    default void bindLong(int index, int value) {
        bindLong(index, (long) value);
    }

    default void bindString(String value, int index) {
        bindText(index, value);
    }

    /** Binds NULL to the parameter that follows the highest one bound since the last reset. */
    void bindNull();

    default void execute() {
        step();
    }
}
