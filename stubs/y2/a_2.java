// Stand-in for androidx.sqlite's SQLiteConnection under its obfuscated name: M = prepare. It is also a
// storage.DbConnection and a db.DbConnection, so one connection passes between all the names.
package y2;

public interface a_2 extends storage.DbConnection, db.DbConnection {
    @Override
    c_2 prepare(String sql);

    default c_2 M(String sql) {
        return prepare(sql);
    }
}
