/*
 * Bundles a kind and one long argument into a function object for playlist maintenance, play
 * ranking, queue removal and a tinted backdrop. Database kinds bind the argument as parameter 1,
 * run one statement and close it in a finally block; query kinds return a new list and the others
 * return Unit. The argument is captured at construction, so each instance repeats the same
 * operation on the same id, time, index or colour.
 */
package app.library;

import app.util.AppUtils;
import brushes.Gradients;
import checks.NullChecks;
import collections.CollectionHelpers;
import kotlin.Unit;
import drawing.DrawTarget;
import kotlin.jvm.functions.Function1;
import geometry.Size2;
import graphics.PackedColor;
import graphics.RadialFill;
import player.PlayerController;
import storage.DbConnection;
import storage.DbStatement;
import theme.AppColors;
import java.util.ArrayList;

/**
 * One Function1 whose behaviour is chosen by kind. argument is a playlist id for kinds 0 to 2, the
 * earliest play time for 3, a queue index for 4, and a packed colour for the default branch.
 */
public final class PlaylistQuery implements Function1 {
    public final int kind;
    public final long argument;

    public PlaylistQuery(int kind, long argument) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object _connection) {
        try {
            switch (kind) {
                case 0:
                    // Kind 0 removes every song link of one playlist; the playlist row itself
                    // stays, and kind 1 deletes that row.
                    long playlistId = this.argument;
                    DbConnection _connection2 = (DbConnection) _connection;
                    NullChecks.checkNotNullParameter("_connection", _connection2);
                    String sql = "DELETE FROM PlaylistSong WHERE playlistId = ?";
                    DbStatement stmt = _connection2.prepare(sql);
                    try {
                        // Parameter positions start at 1, so index 1 fills the only placeholder.
                        stmt.bindLong(1, playlistId);
                        stmt.step();
                        return Unit.INSTANCE;
                    } finally {
                        stmt.close();
                    }
                case 1:
                    long playlistId2 = this.argument;
                    DbConnection _connection3 = (DbConnection) _connection;
                    NullChecks.checkNotNullParameter("_connection", _connection3);
                    String sql2 = "DELETE FROM Playlist WHERE id = ?";
                    DbStatement stmt2 = _connection3.prepare(sql2);
                    try {
                        stmt2.bindLong(1, playlistId2);
                        stmt2.step();
                        return Unit.INSTANCE;
                    } finally {
                        stmt2.close();
                    }
                case 2:
                    long playlistId3 = this.argument;
                    DbConnection _connection4 = (DbConnection) _connection;
                    NullChecks.checkNotNullParameter("_connection", _connection4);
                    // Returns the playlist's song ids in position order; an id with no links gives
                    // an empty list.
                    String sql3 = "SELECT songId FROM PlaylistSong WHERE playlistId = ? ORDER BY position";
                    DbStatement stmt3 = _connection4.prepare(sql3);
                    try {
                        stmt3.bindLong(1, playlistId3);
                        ArrayList _result = new ArrayList();
                        while (stmt3.step()) {
                            _result.add(Long.valueOf(stmt3.getLong(0)));
                        }
                        return _result;
                    } finally {
                        stmt3.close();
                    }
                case 3:
                    long since = this.argument;
                    DbConnection _connection5 = (DbConnection) _connection;
                    NullChecks.checkNotNullParameter("_connection", _connection5);
                    // Counts plays per song since the bound time, keeps the five most played and
                    // breaks ties by the latest play. For example, of two songs with 4 plays each,
                    // the one played more recently comes first, ahead of any song with 2 plays.
                    String sql4 = "SELECT songId, COUNT(*) AS n FROM PlayEvent WHERE at >= ? GROUP BY songId ORDER BY n DESC, MAX(at) DESC LIMIT ?";
                    DbStatement stmt4 = _connection5.prepare(sql4);
                    try {
                        stmt4.bindLong(1, since);
                        // The LIMIT placeholder is fixed to 5 here rather than taken from
                        // argument.
                        stmt4.bindLong(2, 5);
                        ArrayList _result2 = new ArrayList();
                        while (stmt4.step()) {
                            long songId = stmt4.getLong(0);
                            int n = (int) stmt4.getLong(1);
                            // PlayCount takes the count before the song id, the reverse of the
                            // column order.
                            _result2.add(new PlayCount(n, songId));
                        }
                        return _result2;
                    } finally {
                        stmt4.close();
                    }
                case 4:
                    long index = this.argument;
                    PlayerController it = (PlayerController) _connection;
                    NullChecks.checkNotNullParameter("it", it);
                    // The stored index goes to the controller unchanged; this branch does no range
                    // check of its own.
                    it.removeMediaItem(index);
                    return Unit.INSTANCE;
                default:
                    DrawTarget $this$drawBehind = (DrawTarget) _connection;
                    NullChecks.checkNotNullParameter("$this$drawBehind", $this$drawBehind);
                    PackedColor[] colorArr = new PackedColor[2];
                    // The default branch draws a radial glow in the stored colour at 55% alpha
                    // fading to transparent, centred at 30% of the width and 20% of the height
                    // with a radius of 80% of the width. For example, a 1000 by 500 target gets
                    // centre 300, 100 and radius 800.
                    colorArr[0] = new PackedColor(PackedColor.withAlpha(this.argument, 0.55f));
                    colorArr[1] = new PackedColor(PackedColor.TRANSPARENT);
                    $this$drawBehind.drawCircle(new RadialFill(CollectionHelpers.listOf(colorArr), AppUtils.packFloatPair(Size2.width($this$drawBehind.getSize()) * 0.3f, Size2.height($this$drawBehind.getSize()) * 0.2f), Size2.width($this$drawBehind.getSize()) * 0.8f), Size2.width($this$drawBehind.getSize()) * 0.8f, AppUtils.packFloatPair(Size2.width($this$drawBehind.getSize()) * 0.3f, Size2.height($this$drawBehind.getSize()) * 0.2f));
                    // Drawn after the glow, the surface-colour gradient, running from 20% to 85%
                    // alpha, lies on top of it and dims it.
                    DrawTarget.drawRect($this$drawBehind, Gradients.linearGradient(CollectionHelpers.listOf(new PackedColor[]{new PackedColor(PackedColor.withAlpha(AppColors.surface, 0.2f)), new PackedColor(PackedColor.withAlpha(AppColors.surface, 0.85f))}), 0.0f, 0.0f, 14), 0L, 0L, 0.0f, null, 126);
                    return Unit.INSTANCE;
            }
        } catch (Throwable e) {
            // Errors from the statements or casts leave invoke with their original type.
            throw rethrow(e);
        }
    }

    // Rethrows any throwable unchanged, without wrapping checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
