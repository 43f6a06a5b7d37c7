/*
 * Defines an SQLite schema of six tables plus a master row holding an identity hash, and supplies
 * the hooks that create it, drop it, prepare each opened connection, clear certain triggers, and
 * check the stored schema against the expected one. Creation and dropping are plain runs of DDL
 * through p2.F_2.f. The open hook reads tracker state reached through the database field and
 * prepares a temporary modification-log table. The check method compares tables one at a time and
 * stops at the first mismatch.
 */
package app.library;

import android.content.Intent;

import app.hq.music.data.MusicDb_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.ListIterator;
import java.util.concurrent.locks.ReentrantLock;

public final class MusicDbCallback extends c1.f_2 {
    /**
     * Used only by the open hook, which reaches tracker state through its d() result.
     */
    public final MusicDb_Impl database;

    public MusicDbCallback(MusicDb_Impl musicDb_Impl) {
        // The first string is the same identity hash that a() writes into room_master_table, so
        // keep the two in step when the schema changes.
        super("35464f13fc7cf547c1860212bb7db770", 1, "6a060e07e519616f2e89351031290715");
        this.database = musicDb_Impl;
    }

    @Override // c1.f_2
    public final void a(y2.a_2 connection) {
        // Every statement uses IF NOT EXISTS, so running a() against a database that already has
        // these tables leaves them untouched.
        p2.F_2.f(connection, "CREATE TABLE IF NOT EXISTS `SongStat` (`songId` INTEGER NOT NULL, `plays` INTEGER NOT NULL, `lastPlayed` INTEGER NOT NULL, `liked` INTEGER NOT NULL, `likedAt` INTEGER NOT NULL, PRIMARY KEY(`songId`))");
        // PlayEvent rows get an autoincrement id, so the same song can log any number of plays;
        // the next two indexes support lookups by time and by song.
        p2.F_2.f(connection, "CREATE TABLE IF NOT EXISTS `PlayEvent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `songId` INTEGER NOT NULL, `at` INTEGER NOT NULL)");
        p2.F_2.f(connection, "CREATE INDEX IF NOT EXISTS `index_PlayEvent_at` ON `PlayEvent` (`at`)");
        p2.F_2.f(connection, "CREATE INDEX IF NOT EXISTS `index_PlayEvent_songId` ON `PlayEvent` (`songId`)");
        // position is the primary key, so each queue slot holds exactly one song.
        p2.F_2.f(connection, "CREATE TABLE IF NOT EXISTS `QueueItem` (`position` INTEGER NOT NULL, `songId` INTEGER NOT NULL, PRIMARY KEY(`position`))");
        p2.F_2.f(connection, "CREATE TABLE IF NOT EXISTS `Kv` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`key`))");
        // rule is the only nullable column in the schema, and the check in g() expects exactly
        // that.
        p2.F_2.f(connection, "CREATE TABLE IF NOT EXISTS `Playlist` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `rule` TEXT)");
        // The composite key (playlistId, position) lets one song appear several times in a
        // playlist at different positions, but never twice at the same position.
        p2.F_2.f(connection, "CREATE TABLE IF NOT EXISTS `PlaylistSong` (`playlistId` INTEGER NOT NULL, `position` INTEGER NOT NULL, `songId` INTEGER NOT NULL, PRIMARY KEY(`playlistId`, `position`))");
        p2.F_2.f(connection, "CREATE INDEX IF NOT EXISTS `index_PlaylistSong_songId` ON `PlaylistSong` (`songId`)");
        p2.F_2.f(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row at id 42, so repeated runs overwrite the hash
        // instead of adding rows.
        p2.F_2.f(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '35464f13fc7cf547c1860212bb7db770')");
    }

    @Override // c1.f_2
    public final void b(y2.a_2 connection) {
        // Drops the six data tables only; room_master_table is left in place, and each table's
        // indexes go with it in SQLite.
        p2.F_2.f(connection, "DROP TABLE IF EXISTS `SongStat`");
        p2.F_2.f(connection, "DROP TABLE IF EXISTS `PlayEvent`");
        p2.F_2.f(connection, "DROP TABLE IF EXISTS `QueueItem`");
        p2.F_2.f(connection, "DROP TABLE IF EXISTS `Kv`");
        p2.F_2.f(connection, "DROP TABLE IF EXISTS `Playlist`");
        p2.F_2.f(connection, "DROP TABLE IF EXISTS `PlaylistSong`");
    }

    @Override // c1.f_2
    public final void c(y2.a_2 connection) {
    }

    @Override // c1.f_2
    public final void d(y2.a_2 connection) {
        // Everything runs inside one try so that any exception, checked or not, is rethrown
        // unchanged through sneakyThrow.
        try {
            r2.z_2 db = this.database;
            r2.i_2 tracker = db.d();
            r2.U_2 trackerImpl = tracker.c;
            // The tracking table is only set up when the connection is writable.
            y2.c_2 statement = connection.M("PRAGMA query_only");
            int queryOnly;
            try {
                statement.F();
                queryOnly = statement.n(0) != 0L ? 1 : 0;
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    h0.c_2.G(statement, e);
                }
            }
            // Closed here on the success path; the catch above handles the failing path before
            // rethrowing.
            statement.close();
            if (queryOnly == 0) {
                p2.F_2.f(connection, "PRAGMA temp_store = MEMORY");
                p2.F_2.f(connection, "PRAGMA recursive_triggers = 1");
                // The old log table is dropped before it is recreated, so no stale invalidation
                // rows from an earlier open remain.
                p2.F_2.f(connection, "DROP TABLE IF EXISTS room_table_modification_log");
                // A flag in the tracker state chooses which form of the CREATE statement is run.
                if (trackerImpl.d) {
                    p2.F_2.f(connection, "CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
                } else {
                    p2.F_2.f(connection, o3.q_2.G0("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)", "TEMP", ""));
                }
                G.Q_2 refreshState = trackerImpl.h;
                ReentrantLock lock = (ReentrantLock) refreshState.j;
                // The flag is set while holding the lock kept in the refresh state, so code that
                // takes the same lock sees a consistent value.
                lock.lock();
                try {
                    refreshState.i = true;
                } finally {
                    lock.unlock();
                }
            }
            // Guarded by tracker.j; if a client object is present, the stored intent is passed to
            // it, and a missing intent raises IllegalStateException.
            synchronized (tracker.j) {
                r2.o_2 multiInstanceClient = tracker.i;
                if (multiInstanceClient != null) {
                    Intent intent = tracker.h;
                    if (intent == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    multiInstanceClient.a(intent);
                }
            }
        } catch (Throwable thrown) {
            // Never returns normally: sneakyThrow always throws, and the throw keyword only
            // satisfies Java's flow rules.
            throw sneakyThrow(thrown);
        }
    }

    @Override // c1.f_2
    public final void e(y2.a_2 connection) {
    }

    @Override // c1.f_2
    public final void f(y2.a_2 connection) throws Exception {
        // Drops the FTS content sync triggers left in the database.
        T2.b_2 triggerNames = i3.a_2.v();
        // All trigger names are read into a list and the statement is closed before any DROP runs,
        // so no DDL is issued while the query is still open.
        y2.c_2 statement = connection.M("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (statement.F()) {
                triggerNames.add(statement.l(0));
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                h0.c_2.G(statement, e);
            }
        }
        statement.close();
        ListIterator iterator = i3.a_2.n(triggerNames).listIterator(0);
        while (iterator.hasNext()) {
            String triggerName = (String) iterator.next();
            // Only names passing this test against the room_fts_content_sync_ prefix are dropped;
            // every other trigger is kept.
            if (o3.q_2.H0(triggerName, "room_fts_content_sync_")) {
                // The name is appended unquoted, and it comes from sqlite_master.
                p2.F_2.f(connection, "DROP TRIGGER IF EXISTS ".concat(triggerName));
            }
        }
    }

    @Override // c1.f_2
    public final j1.m_2 g(y2.a_2 connection) throws Exception {
        // Each column entry takes a key slot (1 or 2 for primary-key columns in key order, 0
        // otherwise), the name, the declared type and a not-null flag that matches the CREATE
        // statements above.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("songId", new w2.l_2(1, 1, "songId", "INTEGER", null, true));
        linkedHashMap.put("plays", new w2.l_2(0, 1, "plays", "INTEGER", null, true));
        linkedHashMap.put("lastPlayed", new w2.l_2(0, 1, "lastPlayed", "INTEGER", null, true));
        linkedHashMap.put("liked", new w2.l_2(0, 1, "liked", "INTEGER", null, true));
        linkedHashMap.put("likedAt", new w2.l_2(0, 1, "likedAt", "INTEGER", null, true));
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        LinkedHashSet linkedHashSet2 = new LinkedHashSet();
        w2.o_2 songStatExpected = new w2.o_2("SongStat", linkedHashMap, linkedHashSet, linkedHashSet2);
        // The actual layout is read from the connection and must equal the expected one exactly,
        // including column order and index sets.
        w2.o_2 songStatFound = p.m0.n(connection, "SongStat");
        if (!songStatExpected.equals(songStatFound)) {
            // On the first mismatch, a false result is returned with a message showing both
            // layouts, and the remaining tables are not checked.
            return new j1.m_2("SongStat(app.hq.music.data.SongStat).\n Expected:\n" + songStatExpected + "\n Found:\n" + songStatFound, false);
        }
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        linkedHashMap2.put("id", new w2.l_2(1, 1, "id", "INTEGER", null, true));
        linkedHashMap2.put("songId", new w2.l_2(0, 1, "songId", "INTEGER", null, true));
        linkedHashMap2.put("at", new w2.l_2(0, 1, "at", "INTEGER", null, true));
        LinkedHashSet linkedHashSet3 = new LinkedHashSet();
        LinkedHashSet linkedHashSet4 = new LinkedHashSet();
        // The index entries mirror the CREATE INDEX statements: non-unique, one column each,
        // ascending.
        linkedHashSet4.add(new w2.n_2("index_PlayEvent_at", false, i3.a_2.A("at"), i3.a_2.A("ASC")));
        linkedHashSet4.add(new w2.n_2("index_PlayEvent_songId", false, i3.a_2.A("songId"), i3.a_2.A("ASC")));
        w2.o_2 playEventExpected = new w2.o_2("PlayEvent", linkedHashMap2, linkedHashSet3, linkedHashSet4);
        w2.o_2 playEventFound = p.m0.n(connection, "PlayEvent");
        if (!playEventExpected.equals(playEventFound)) {
            return new j1.m_2("PlayEvent(app.hq.music.data.PlayEvent).\n Expected:\n" + playEventExpected + "\n Found:\n" + playEventFound, false);
        }
        LinkedHashMap linkedHashMap3 = new LinkedHashMap();
        linkedHashMap3.put("position", new w2.l_2(1, 1, "position", "INTEGER", null, true));
        linkedHashMap3.put("songId", new w2.l_2(0, 1, "songId", "INTEGER", null, true));
        LinkedHashSet linkedHashSet5 = new LinkedHashSet();
        LinkedHashSet linkedHashSet6 = new LinkedHashSet();
        w2.o_2 queueItemExpected = new w2.o_2("QueueItem", linkedHashMap3, linkedHashSet5, linkedHashSet6);
        w2.o_2 queueItemFound = p.m0.n(connection, "QueueItem");
        if (!queueItemExpected.equals(queueItemFound)) {
            return new j1.m_2("QueueItem(app.hq.music.data.QueueItem).\n Expected:\n" + queueItemExpected + "\n Found:\n" + queueItemFound, false);
        }
        LinkedHashMap linkedHashMap4 = new LinkedHashMap();
        linkedHashMap4.put("key", new w2.l_2(1, 1, "key", "TEXT", null, true));
        linkedHashMap4.put("value", new w2.l_2(0, 1, "value", "TEXT", null, true));
        LinkedHashSet linkedHashSet7 = new LinkedHashSet();
        LinkedHashSet linkedHashSet8 = new LinkedHashSet();
        w2.o_2 kvExpected = new w2.o_2("Kv", linkedHashMap4, linkedHashSet7, linkedHashSet8);
        w2.o_2 kvFound = p.m0.n(connection, "Kv");
        if (!kvExpected.equals(kvFound)) {
            return new j1.m_2("Kv(app.hq.music.data.Kv).\n Expected:\n" + kvExpected + "\n Found:\n" + kvFound, false);
        }
        LinkedHashMap linkedHashMap5 = new LinkedHashMap();
        linkedHashMap5.put("id", new w2.l_2(1, 1, "id", "INTEGER", null, true));
        linkedHashMap5.put("name", new w2.l_2(0, 1, "name", "TEXT", null, true));
        linkedHashMap5.put("createdAt", new w2.l_2(0, 1, "createdAt", "INTEGER", null, true));
        linkedHashMap5.put("rule", new w2.l_2(0, 1, "rule", "TEXT", null, false));
        LinkedHashSet linkedHashSet9 = new LinkedHashSet();
        LinkedHashSet linkedHashSet10 = new LinkedHashSet();
        w2.o_2 playlistExpected = new w2.o_2("Playlist", linkedHashMap5, linkedHashSet9, linkedHashSet10);
        w2.o_2 playlistFound = p.m0.n(connection, "Playlist");
        if (!playlistExpected.equals(playlistFound)) {
            return new j1.m_2("Playlist(app.hq.music.data.Playlist).\n Expected:\n" + playlistExpected + "\n Found:\n" + playlistFound, false);
        }
        LinkedHashMap linkedHashMap6 = new LinkedHashMap();
        linkedHashMap6.put("playlistId", new w2.l_2(1, 1, "playlistId", "INTEGER", null, true));
        // position gets key slot 2 because it is the second column of PRIMARY KEY(playlistId,
        // position), after playlistId in slot 1.
        linkedHashMap6.put("position", new w2.l_2(2, 1, "position", "INTEGER", null, true));
        linkedHashMap6.put("songId", new w2.l_2(0, 1, "songId", "INTEGER", null, true));
        LinkedHashSet linkedHashSet11 = new LinkedHashSet();
        LinkedHashSet linkedHashSet12 = new LinkedHashSet();
        linkedHashSet12.add(new w2.n_2("index_PlaylistSong_songId", false, i3.a_2.A("songId"), i3.a_2.A("ASC")));
        w2.o_2 playlistSongExpected = new w2.o_2("PlaylistSong", linkedHashMap6, linkedHashSet11, linkedHashSet12);
        w2.o_2 playlistSongFound = p.m0.n(connection, "PlaylistSong");
        if (!playlistSongExpected.equals(playlistSongFound)) {
            return new j1.m_2("PlaylistSong(app.hq.music.data.PlaylistSong).\n Expected:\n" + playlistSongExpected + "\n Found:\n" + playlistSongFound, false);
        }
        // A null message with true means every one of the six tables matched.
        return new j1.m_2((String) null, true);
    }

    /**
     * Uses unchecked generic casting to throw any Throwable, including checked exceptions, without
     * declaring it; the RuntimeException return type is never actually produced.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
