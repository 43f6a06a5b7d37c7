// Stand-in for androidx.sqlite's SQLiteStatement: one prepared statement, bound by 1-based index, stepped row by row.
package androidx.sqlite;

public interface SQLiteStatement extends AutoCloseable {
    void bindLong(int index, long value);

    void bindText(int index, String value);

    void bindNull(int index);

    /** Runs the statement up to its next row: true when a row can be read, false when done. */
    boolean step();

    long getLong(int column);

    String getText(int column);

    boolean isNull(int column);

    int getColumnCount();

    String getColumnName(int column);

    /** Makes the statement ready to step again from the start; the bindings are kept. */
    void reset();

    @Override
    void close();
}
