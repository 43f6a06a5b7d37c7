// Stand-in for androidx.sqlite's SQLiteStatement under its obfuscated name: F = step, n = getLong, l = getText.
// It is also a storage.DbStatement and a db.DbStatement, so one statement passes between all the names.
package y2;

public interface c_2 extends storage.DbStatement, db.DbStatement {
    default boolean F() {
        return step();
    }

    default long n(int column) {
        return getLong(column);
    }

    default String l(int column) {
        return getText(column);
    }
}
