// Stand-in for androidx.sqlite.db's SupportSQLiteDatabase: only passed along (ContentLambda.java), never used.
package z2;

public interface a_2 {
}
