/*
 * Bundles several unrelated callbacks behind one f3.c_2 entry point. The constructor stores a
 * selector and two captured objects, and b casts them by that selector and acts on its argument.
 * The branches look up a Song by path, insert play events, playlists and key-value rows through a
 * database connection, register an audio device callback, fill a lazy row of albums, forward a
 * ratio, check smart rules, confirm a save and remove a pending callback. What first, second and
 * the argument must be depends entirely on kind, so each caller has to pair them to match its
 * branch.
 */
package app.library;

import android.media.AudioManager;
import app.hq.sound.CleanupTask;
import app.hq.sound.DeviceChangeCallback;
import viewmodel.MainViewModel;
import viewmodel.PlaylistView;
import app.music.UpdateSmartRulesJob;
import app.music.ui.DrawLambda;
import app.music.ui.GroupListContent;
import app.music.ui.IndexAccessor;
import java.util.LinkedHashMap;
import java.util.List;

public final class ActionCallback implements f3.c_2 {
    /**
     * Selects the branch of b; any value outside 0 to 9 falls to the default branch.
     */
    public final int kind;
    /**
     * These are captured objects whose types depend on kind; for example, kind 2 needs a
     * QueueRepository in first and a Playlist in second.
     */
    public final Object first;
    public final Object second;

    /**
     * Returns Unit for the side-effect branches, a Song or null for kind 0, and a Long row id for
     * kind 2; any Throwable escapes unchecked through sneakyThrow.
     */
    @Override
    public final Object b(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    String str = (String) obj;
                    g3.h_2.e("p", str);
                    // Tries the whole string as a key in first's map before any fallback.
                    Song song = (Song) ((LinkedHashMap) this.first).get(str);
                    if (song != null) {
                        return song;
                    }
                    // As a fallback, derives a second key from str with o3.j_2.c1 and '/' and
                    // looks it up in second's map; returns null when neither map has a match.
                    String fileName = o3.j_2.c1(str, '/', str);
                    return (Song) ((LinkedHashMap) this.second).get(fileName);
                }
                case 1: {
                    y2.a_2 connection = (y2.a_2) obj;
                    g3.h_2.e("_connection", connection);
                    ((QueueRepository) this.first).playEventInserter.insertEntity(connection, (PlayEventRow) this.second);
                    return kotlin.Unit.INSTANCE;
                }
                case 2: {
                    y2.a_2 connection = (y2.a_2) obj;
                    g3.h_2.e("_connection", connection);
                    EntityInserter entityInserter = ((QueueRepository) this.first).playlistInserter;
                    Playlist playlist = (Playlist) this.second;
                    // nullif(?, 0) stores NULL when the bound id is 0, which lets SQLite assign
                    // the row id itself.
                    y2.c_2 insert = connection.M("INSERT OR ABORT INTO `Playlist` (`id`,`name`,`createdAt`,`rule`) VALUES (nullif(?, 0),?,?,?)");
                    try {
                        entityInserter.bindStatement(insert, playlist);
                        // On failure the statement and the error go to h0.c_2.G and the error is
                        // rethrown, so the close below runs only after success.
                        insert.F();
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            h0.c_2.G(insert, th);
                        }
                    }
                    insert.close();
                    // SELECT changes() reports how many rows the insert changed; the count is read
                    // from column 0.
                    y2.c_2 changes = connection.M("SELECT changes()");
                    long changed;
                    try {
                        changes.F();
                        changed = changes.n(0);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            h0.c_2.G(changes, th);
                        }
                    }
                    changes.close();
                    long rowId;
                    // When no row changed, the result is -1 instead of a row id.
                    if ((int) changed == 0) {
                        rowId = -1L;
                    } else {
                        // Otherwise last_insert_rowid() returns the rowid of the row just inserted
                        // on this connection.
                        y2.c_2 lastRowId = connection.M("SELECT last_insert_rowid()");
                        try {
                            lastRowId.F();
                            rowId = lastRowId.n(0);
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                h0.c_2.G(lastRowId, th);
                            }
                        }
                        lastRowId.close();
                    }
                    return rowId;
                }
                case 3: {
                    y2.a_2 connection = (y2.a_2) obj;
                    g3.h_2.e("_connection", connection);
                    ((QueueRepository) this.first).kvInserter.insertEntity(connection, (Kv) this.second);
                    return kotlin.Unit.INSTANCE;
                }
                case 4: {
                    g3.h_2.e("$this$DisposableEffect", (G.H_2) obj);
                    G.b0_2 state = (G.b0_2) this.second;
                    AudioManager audioManager = (AudioManager) this.first;
                    // The returned CleanupTask holds the same callback instance that was
                    // registered here, so the registration can later be undone with that exact
                    // object.
                    DeviceChangeCallback callback = new DeviceChangeCallback(audioManager, state);
                    audioManager.registerAudioDeviceCallback(callback, null);
                    return new CleanupTask(0, audioManager, callback);
                }
                case 5: {
                    v.h_2 scope = (v.h_2) obj;
                    g3.h_2.e("$this$LazyRow", scope);
                    List list = ((MusicLibrary) this.first).sortedAlbums;
                    // The row's items are the result of S2.n_2.o0 on the sorted albums and 12; the
                    // size, the key and the index accessor all read that one list, so the count
                    // and the items agree.
                    List takeLast = S2.n_2.o0(list, 12);
                    DrawLambda drawLambda = new DrawLambda(7);
                    int size = takeLast.size();
                    B.X_2 key = new B.X_2(19, drawLambda, takeLast);
                    IndexAccessor indexAccessor = new IndexAccessor(8, takeLast);
                    MainViewModel mainViewModel = (MainViewModel) this.second;
                    scope.s(size, key, indexAccessor, new O.a_2(-632812321, new GroupListContent(takeLast, mainViewModel, 1), true));
                    return kotlin.Unit.INSTANCE;
                }
                case 6: {
                    // Float division of the value from Y.c_2.e by the upper 32 bits of second's E,
                    // cast to int. For example, bits holding 400 and a value of 100 send 0.25 to
                    // first's b. A zero divisor gives infinity or NaN, not an exception.
                    Float ratio = Y.c_2.e(((Y.c_2) obj).a_3) / (int) (((j0.B_2) this.second).E >> 32);
                    ((f3.c_2) this.first).b(ratio);
                    return kotlin.Unit.INSTANCE;
                }
                case 7: {
                    List rules = (List) obj;
                    g3.h_2.e("it", rules);
                    boolean empty = rules.isEmpty();
                    MainViewModel mainViewModel = (MainViewModel) this.first;
                    // A non-empty rule list starts UpdateSmartRulesJob on the view model's scope
                    // with the playlist id; an empty list only shows a message and leaves the
                    // playlist unchanged.
                    if (!empty) {
                        PlaylistView playlistView = (PlaylistView) this.second;
                        mainViewModel.getClass();
                        i1.a_2 scope = androidx.lifecycle.O_2.f(mainViewModel);
                        long id = playlistView.id;
                        q3.x_2.q(scope, null, new UpdateSmartRulesJob(mainViewModel, id, rules, null), 3);
                    } else {
                        mainViewModel.showMessage("A smart playlist needs one rule", null, null);
                    }
                    return kotlin.Unit.INSTANCE;
                }
                case 8: {
                    ((Long) obj).getClass();
                    String name = (String) this.second;
                    MainViewModel mainViewModel = (MainViewModel) this.first;
                    mainViewModel.showMessage("Saved as \u201c" + name + "\u201d", null, null);
                    return kotlin.Unit.INSTANCE;
                }
                case 9:
                    ((r3.d_2) this.first).k.removeCallbacks((C1.d_2) this.second);
                    return kotlin.Unit.INSTANCE;
                default:
                    ((y3.c_2) this.second).getClass();
                    ((y3.d_2) this.first).a(null);
                    return kotlin.Unit.INSTANCE;
            }
        } catch (Throwable undeclared) {
            // Lets checked exceptions from the SQLite branches escape without wrapping.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public ActionCallback(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }
}
