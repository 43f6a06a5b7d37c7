// Stand-in for androidx.sqlite's SQLite.execSQL (the connection extension) under the name MusicDbCallback.java uses.
// (Compose code uses other members of p2.F_2; they belong to the Compose stand-in.)
package p2;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class F_2 {
    private F_2() {
    }

    /** Runs one statement that returns no rows. */
    public static void f(SQLiteConnection connection, String sql) {
        try (SQLiteStatement statement = connection.prepare(sql)) {
            statement.step();
        }
    }
}
