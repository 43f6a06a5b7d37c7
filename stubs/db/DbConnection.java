// Stand-in for androidx.sqlite's SQLiteConnection under the name EntityInserter.kt uses.
package db;

public interface DbConnection extends androidx.sqlite.SQLiteConnection {
    @Override
    DbStatement prepare(String sql);
}
