// Stand-in for androidx.room.util's TableInfo.read under the name MusicDbCallback.java uses (n).
// (Compose code uses other members of p.m0; they belong to the Compose stand-in.)
package p;

import androidx.sqlite.SQLiteConnection;

public final class m0 {
    private m0() {
    }

    public static w2.o_2 n(SQLiteConnection connection, String table) {
        return w2.o_2.read(connection, table);
    }
}
