// Stand-in for androidx.room's RoomOpenDelegate: the version, identity hashes and schema hooks of one
// database, called by RoomDatabase when it opens. a createAllTables, b dropAllTables, c onCreate,
// d onOpen, e onPostMigrate, f onPreMigrate, g onValidateSchema.
package c1;

public abstract class f_2 {
    public final String identityHash;
    public final int version;
    public final String legacyIdentityHash;

    public f_2(String identityHash, int version, String legacyIdentityHash) {
        this.identityHash = identityHash;
        this.version = version;
        this.legacyIdentityHash = legacyIdentityHash;
    }

    public abstract void a(y2.a_2 connection);

    public abstract void b(y2.a_2 connection);

    public abstract void c(y2.a_2 connection);

    public abstract void d(y2.a_2 connection);

    public abstract void e(y2.a_2 connection);

    public abstract void f(y2.a_2 connection) throws Exception;

    public abstract j1.m_2 g(y2.a_2 connection) throws Exception;
}
