// Stand-in for androidx.sqlite's SQLiteStatement under the name EntityInserter.kt uses (bindInt as bindLong,
// bindText with its arguments swapped, and step as execute).
package db;

public interface DbStatement extends androidx.sqlite.SQLiteStatement {
    default void bindLong(int index, int value) {
        bindLong(index, (long) value);
    }

    default void bindString(String value, int index) {
        bindText(index, value);
    }

    default void execute() {
        step();
    }
}
