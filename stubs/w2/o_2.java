// Stand-in for androidx.room.util's TableInfo: a table's name, columns, foreign keys and indices, either
// as the open delegate expects them or as read from a connection (read, also reached as p.m0.n).
package w2;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class o_2 {
    public final String name;
    public final Map<String, l_2> columns;
    public final Set<ForeignKey> foreignKeys;
    /** Null when the indices could not be read; then they take no part in equals. */
    public final Set<n_2> indices;

    public o_2(String name, Map<String, l_2> columns, Set<ForeignKey> foreignKeys, Set<n_2> indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    /** Reads the table as it stands in the database on connection. */
    public static o_2 read(SQLiteConnection connection, String table) {
        return new o_2(table, readColumns(connection, table), readForeignKeys(connection, table), readIndices(connection, table));
    }

    private static Map<String, l_2> readColumns(SQLiteConnection connection, String table) {
        Map<String, l_2> columns = new LinkedHashMap<>();
        // table_info rows: cid, name, type, notnull, dflt_value, pk
        try (SQLiteStatement statement = connection.prepare("PRAGMA table_info(`" + table + "`)")) {
            while (statement.step()) {
                String column = statement.getText(1);
                String defaultValue = statement.isNull(4) ? null : statement.getText(4);
                columns.put(column, new l_2((int) statement.getLong(5), l_2.CREATED_FROM_DATABASE, column,
                        statement.getText(2), defaultValue, statement.getLong(3) != 0));
            }
        }
        return columns;
    }

    private static Set<ForeignKey> readForeignKeys(SQLiteConnection connection, String table) {
        // foreign_key_list rows: id, seq, table, from, to, on_update, on_delete, match; one id per key.
        Map<Long, TreeMap<Long, String[]>> parts = new LinkedHashMap<>();
        try (SQLiteStatement statement = connection.prepare("PRAGMA foreign_key_list(`" + table + "`)")) {
            while (statement.step()) {
                String[] row = {statement.getText(2), statement.getText(3), statement.isNull(4) ? null : statement.getText(4),
                        statement.getText(5), statement.getText(6)};
                parts.computeIfAbsent(statement.getLong(0), id -> new TreeMap<>()).put(statement.getLong(1), row);
            }
        }
        Set<ForeignKey> keys = new LinkedHashSet<>();
        for (TreeMap<Long, String[]> key : parts.values()) {
            List<String> from = new ArrayList<>();
            List<String> to = new ArrayList<>();
            String[] first = key.firstEntry().getValue();
            for (String[] row : key.values()) {
                from.add(row[1]);
                to.add(row[2]);
            }
            keys.add(new ForeignKey(first[0], first[4], first[3], from, to));
        }
        return keys;
    }

    private static Set<n_2> readIndices(SQLiteConnection connection, String table) {
        // index_list rows: seq, name, unique, origin, partial; only indices made by CREATE INDEX ("c").
        List<String> names = new ArrayList<>();
        List<Boolean> unique = new ArrayList<>();
        try (SQLiteStatement statement = connection.prepare("PRAGMA index_list(`" + table + "`)")) {
            while (statement.step()) {
                if ("c".equals(statement.getText(3))) {
                    names.add(statement.getText(1));
                    unique.add(statement.getLong(2) == 1);
                }
            }
        }
        Set<n_2> indices = new LinkedHashSet<>();
        for (int i = 0; i < names.size(); i++) {
            n_2 index = readIndex(connection, names.get(i), unique.get(i));
            if (index == null) {
                return null;
            }
            indices.add(index);
        }
        return indices;
    }

    private static n_2 readIndex(SQLiteConnection connection, String index, boolean unique) {
        // index_xinfo rows: seqno, cid, name, desc, coll, key; key 0 marks the auxiliary columns.
        TreeMap<Long, String[]> columns = new TreeMap<>();
        try (SQLiteStatement statement = connection.prepare("PRAGMA index_xinfo(`" + index + "`)")) {
            while (statement.step()) {
                if (statement.getLong(1) < 0 || statement.getLong(5) == 0) {
                    continue;
                }
                columns.put(statement.getLong(0), new String[]{statement.getText(2), statement.getLong(3) > 0 ? "DESC" : "ASC"});
            }
        }
        if (columns.isEmpty()) {
            return null;
        }
        List<String> names = new ArrayList<>();
        List<String> orders = new ArrayList<>();
        for (String[] column : columns.values()) {
            names.add(column[0]);
            orders.add(column[1]);
        }
        return new n_2(index, unique, names, orders);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof o_2)) {
            return false;
        }
        o_2 o = (o_2) other;
        if (!name.equals(o.name) || !columns.equals(o.columns) || !foreignKeys.equals(o.foreignKeys)) {
            return false;
        }
        if (indices == null || o.indices == null) {
            return true;
        }
        return indices.equals(o.indices);
    }

    @Override
    public int hashCode() {
        int result = name.hashCode();
        result = 31 * result + columns.hashCode();
        return 31 * result + foreignKeys.hashCode();
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + name + "', columns=" + columns.values() + ", foreignKeys=" + foreignKeys
                + ", indices=" + indices + "}";
    }

    /** Stand-in for TableInfo.ForeignKey. */
    public static final class ForeignKey {
        public final String referenceTable;
        public final String onDelete;
        public final String onUpdate;
        public final List<String> columnNames;
        public final List<String> referenceColumnNames;

        public ForeignKey(String referenceTable, String onDelete, String onUpdate, List<String> columnNames,
                List<String> referenceColumnNames) {
            this.referenceTable = referenceTable;
            this.onDelete = onDelete;
            this.onUpdate = onUpdate;
            this.columnNames = columnNames;
            this.referenceColumnNames = referenceColumnNames;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof ForeignKey)) {
                return false;
            }
            ForeignKey o = (ForeignKey) other;
            return referenceTable.equals(o.referenceTable) && onDelete.equals(o.onDelete) && onUpdate.equals(o.onUpdate)
                    && columnNames.equals(o.columnNames) && referenceColumnNames.equals(o.referenceColumnNames);
        }

        @Override
        public int hashCode() {
            int result = referenceTable.hashCode();
            result = 31 * result + onDelete.hashCode();
            result = 31 * result + onUpdate.hashCode();
            result = 31 * result + columnNames.hashCode();
            return 31 * result + referenceColumnNames.hashCode();
        }

        @Override
        public String toString() {
            return "ForeignKey{referenceTable='" + referenceTable + "', onDelete='" + onDelete + "', onUpdate='" + onUpdate
                    + "', columnNames=" + columnNames + ", referenceColumnNames=" + referenceColumnNames + "}";
        }
    }
}
