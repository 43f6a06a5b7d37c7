// Stand-in for androidx.sqlite's SQLiteConnection under the name DatabaseQuery.java and PlaylistQuery.java use.
package storage;

public interface DbConnection extends androidx.sqlite.SQLiteConnection {
    @Override
    DbStatement prepare(String sql);
}
