// Stand-in for androidx.room.util's SQLiteStatementUtil.getColumnIndexOrThrow.
package dbutil;

import androidx.sqlite.SQLiteStatement;
import java.util.ArrayList;
import java.util.List;

public final class ColumnLookup {
    private ColumnLookup() {
    }

    /** The index of the result column called name (also when the driver reports it in backticks). */
    public static int getColumnIndex(SQLiteStatement statement, String name) {
        int count = statement.getColumnCount();
        String quoted = "`" + name + "`";
        for (int i = 0; i < count; i++) {
            String column = statement.getColumnName(i);
            if (name.equals(column) || quoted.equals(column)) {
                return i;
            }
        }
        List<String> available = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            available.add(statement.getColumnName(i));
        }
        throw new IllegalArgumentException("Column '" + name + "' does not exist. Available columns: " + available);
    }
}
