// Stand-in for androidx.room's TriggerBasedInvalidationTracker: temp triggers on each observed table mark
// its row in room_table_modification_log (made by the open delegate); refresh reads and clears the marks.
// d = useTempTable, h = the observed table states.
package r2;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import java.util.LinkedHashSet;
import java.util.Set;

public class U_2 {
    private static final String[] TRIGGERS = {"UPDATE", "DELETE", "INSERT"};

    public final boolean d;
    public final G.Q_2 h;
    private final String[] tables;

    public U_2(String[] tables, boolean useTempTable) {
        this.tables = tables.clone();
        this.d = useTempTable;
        this.h = new G.Q_2(tables.length);
    }

    private static void exec(SQLiteConnection connection, String sql, long... args) {
        try (SQLiteStatement statement = connection.prepare(sql)) {
            for (int i = 0; i < args.length; i++) {
                statement.bindLong(i + 1, args[i]);
            }
            statement.step();
        }
    }

    private static String triggerName(String table, String trigger) {
        return "`room_table_modification_trigger_" + table + "_" + trigger + "`";
    }

    /** Creates the triggers of the tables that gained observers and drops those of tables that lost them. */
    public void sync(SQLiteConnection connection) {
        int[] actions = h.takeSync();
        if (actions == null) {
            return;
        }
        for (int id = 0; id < actions.length; id++) {
            if (actions[id] == G.Q_2.ADD) {
                startTracking(connection, id);
            } else if (actions[id] == G.Q_2.REMOVE) {
                for (String trigger : TRIGGERS) {
                    exec(connection, "DROP TRIGGER IF EXISTS " + triggerName(tables[id], trigger));
                }
            }
        }
    }

    private void startTracking(SQLiteConnection connection, int id) {
        exec(connection, "INSERT OR IGNORE INTO room_table_modification_log VALUES(?, 0)", id);
        String create = d ? "CREATE TEMP TRIGGER IF NOT EXISTS " : "CREATE TRIGGER IF NOT EXISTS ";
        for (String trigger : TRIGGERS) {
            // A trigger body cannot take parameters; the table id is the tracker's own number.
            exec(connection, create + triggerName(tables[id], trigger) + " AFTER " + trigger + " ON `" + tables[id]
                    + "` BEGIN UPDATE room_table_modification_log SET invalidated = 1 WHERE table_id = " + id
                    + " AND invalidated = 0; END");
        }
    }

    /** The ids of the tables written since the last refresh; their marks are cleared. */
    public Set<Integer> refresh(SQLiteConnection connection) {
        Set<Integer> invalidated = new LinkedHashSet<>();
        if (!h.anyTracked()) {
            return invalidated;
        }
        try (SQLiteStatement statement = connection.prepare("SELECT table_id FROM room_table_modification_log WHERE invalidated = ?")) {
            statement.bindLong(1, 1);
            while (statement.step()) {
                invalidated.add((int) statement.getLong(0));
            }
        }
        if (!invalidated.isEmpty()) {
            exec(connection, "UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = ?", 1);
        }
        return invalidated;
    }

    public String tableName(int id) {
        return tables[id];
    }
}
