// Stand-in for androidx.sqlite's SQLiteStatement under the name DatabaseQuery.java and PlaylistQuery.java use.
package storage;

public interface DbStatement extends androidx.sqlite.SQLiteStatement {
}
