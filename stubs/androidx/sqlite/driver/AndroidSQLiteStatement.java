// Stand-in for androidx.sqlite's framework driver statement: a statement that returns rows runs as a
// cursor query with typed bindings; any other statement runs as a compiled framework statement.
package androidx.sqlite.driver;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;
import java.util.Arrays;
import java.util.Locale;

/**
 * Runs row-returning SQL as a lazily opened cursor over a copy of the bindings, and any other SQL
 * as a compiled framework statement executed on each step. Only long, text and null values can be
 * bound or read here, while the androidx.sqlite statement also binds and reads doubles and blobs
 * and has clearBindings.
 */
public final class AndroidSQLiteStatement implements y2.c_2 {
    private final SQLiteDatabase db;
    private final String sql;
    private final boolean query;
    private final android.database.sqlite.SQLiteStatement program;
    private Object[] args = new Object[0];
    private Cursor cursor;
    private boolean closed;

    AndroidSQLiteStatement(SQLiteDatabase db, String sql) {
        this.db = db;
        this.sql = sql;
        this.query = returnsRows(sql);
        // A statement without rows is compiled at once, so a syntax error shows at prepare.
        this.program = query ? null : db.compileStatement(sql);
    }

    /** SELECT, WITH, VALUES and a PRAGMA that sets nothing give rows; everything else is executed. */
    static boolean returnsRows(String sql) {
        String s = sql.trim().toUpperCase(Locale.ROOT);
        if (s.startsWith("SELECT") || s.startsWith("WITH") || s.startsWith("VALUES")) {
            return true;
        }
        return s.startsWith("PRAGMA") && s.indexOf('=') < 0;
    }

    private void bind(int index, Object value) {
        checkOpen();
        if (index < 1) {
            throw new IllegalArgumentException("parameter index " + index + " (indices start at 1)");
        }
        if (index > args.length) {
            args = Arrays.copyOf(args, index);
        }
        args[index - 1] = value;
    }

    @Override
    public void bindLong(int index, long value) {
        bind(index, value);
    }

    @Override
    public void bindText(int index, String value) {
        bind(index, value);
    }

    @Override
    public void bindNull(int index) {
        bind(index, null);
    }

    private static void bindTo(SQLiteProgram target, Object[] values) {
        for (int i = 0; i < values.length; i++) {
            Object value = values[i];
            if (value == null) {
                target.bindNull(i + 1);
            } else if (value instanceof Long) {
                target.bindLong(i + 1, (Long) value);
            } else {
                target.bindString(i + 1, (String) value);
            }
        }
    }

    private Cursor cursor() {
        checkOpen();
        if (!query) {
            throw new IllegalStateException("statement returns no rows: " + sql);
        }
        if (cursor == null) {
            Object[] values = args.clone();
            cursor = db.rawQueryWithFactory((database, driver, editTable, sqliteQuery) -> {
                bindTo(sqliteQuery, values);
                return new SQLiteCursor(driver, editTable, sqliteQuery);
            }, sql, null, null);
        }
        return cursor;
    }

    @Override
    public boolean step() {
        if (query) {
            return cursor().moveToNext();
        }
        checkOpen();
        program.clearBindings();
        bindTo(program, args);
        program.execute();
        return false;
    }

    @Override
    public long getLong(int column) {
        return cursor().getLong(column);
    }

    @Override
    public String getText(int column) {
        return cursor().getString(column);
    }

    @Override
    public boolean isNull(int column) {
        return cursor().isNull(column);
    }

    @Override
    public int getColumnCount() {
        return query ? cursor().getColumnCount() : 0;
    }

    @Override
    public String getColumnName(int column) {
        return cursor().getColumnName(column);
    }

    @Override
    public void reset() {
        checkOpen();
        if (cursor != null) {
            cursor.close();
            cursor = null;
        }
    }

    @Override
    public void close() {
        if (closed) {
            return;
        }
        closed = true;
        if (cursor != null) {
            cursor.close();
            cursor = null;
        }
        if (program != null) {
            program.close();
        }
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("statement is closed: " + sql);
        }
    }
}
