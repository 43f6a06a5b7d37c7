/*
 * Serves as a single function object whose switch on kind picks one of many small jobs: SQL
 * statements on a connection, reading display text off a library entity, encoding a smart-playlist
 * rule as text, driving a player controller, drawing halos and offsets, fade transitions,
 * accessibility labels and icon paths. Each database branch prepares one statement, reads or
 * executes it, and closes it in a finally block before the result leaves. Read branches return a
 * new ArrayList built row by row, while write, player, semantics and icon branches return Unit.
 * Anything thrown goes through rethrow, so callers see the original exception type.
 */
package app.library;

import app.music.ui.PlayerIcons;
import app.util.AppUtils;
import brushes.Gradients;
import checks.NullChecks;
import collections.CollectionHelpers;
import kotlin.Unit;
import dbutil.ColumnLookup;
import drawing.DrawTarget;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import geometry.OffsetValue;
import geometry.Size2;
import graphics.PackedColor;
import logging.AppLog;
import player.ControllerBackend;
import player.PlayerController;
import semantics.Semantics;
import semantics.SemanticsScope;
import sizing.SizePacking;
import storage.DbConnection;
import storage.DbStatement;
import support.Tweens;
import theme.AppColors;
import transitions.ContentScope;
import transitions.Fades;
import transitions.TransitionPair;
import vectors.IconBuilder;
import vectors.VectorIcon;
import java.util.ArrayList;

/**
 * One Function1 whose behaviour is chosen by kind. The argument's type depends on kind: a
 * DbConnection for 0 to 10, an entity for 11 to 14, a SmartRule for 15, a PlayerController for 16
 * to 19, a DrawTarget for 20, 21 and 23, a ContentScope for 22, a SemanticsScope for 24 and 25,
 * and an IconBuilder for the rest. Any kind above 27 falls into the default icon branch. Passing
 * the wrong argument type fails with a ClassCastException.
 */
public final class DatabaseQuery implements Function1 {
    /**
     * Selects the branch in invoke; it is fixed at construction, so one instance always does the
     * same job.
     */
    public final int kind;

    public DatabaseQuery(int kind) {
        this.kind = kind;
    }

    /**
     * Each branch first casts the argument to the type its kind expects, then null-checks it under
     * the parameter name that branch uses, before doing any work.
     */
    @Override
    public final Object invoke(Object _connection) {
        try {
            // action is the text returned for a LikedRule in kind 15; unit is the shared result of
            // every branch that produces no value.
            String action = "liked";
            Unit unit = Unit.INSTANCE;
            switch (this.kind) {
                case 0:
                    // Kind 0 loads every SongStat row in table order, since the query has no ORDER
                    // BY, building one SongStat per row.
                    DbConnection _connection2 = (DbConnection) _connection;
                    NullChecks.checkNotNullParameter("_connection", _connection2);
                    String sql = "SELECT * FROM SongStat";
                    DbStatement stmt = _connection2.prepare(sql);
                    try {
                        // Column positions are looked up by name once, before the loop, so the
                        // SELECT * result is read correctly whatever order the table declares its
                        // columns in.
                        int _columnIndexOfSongId = ColumnLookup.getColumnIndex(stmt, "songId");
                        int _columnIndexOfPlays = ColumnLookup.getColumnIndex(stmt, "plays");
                        int _columnIndexOfLastPlayed = ColumnLookup.getColumnIndex(stmt, "lastPlayed");
                        int _columnIndexOfLiked = ColumnLookup.getColumnIndex(stmt, "liked");
                        int _columnIndexOfLikedAt = ColumnLookup.getColumnIndex(stmt, "likedAt");
                        ArrayList _result = new ArrayList();
                        // step returns false after the last row, so an empty table yields an empty
                        // list rather than null.
                        while (stmt.step()) {
                            long songId = stmt.getLong(_columnIndexOfSongId);
                            // plays is read as a long and narrowed with a cast, so a stored value
                            // beyond int range would wrap.
                            int plays = (int) stmt.getLong(_columnIndexOfPlays);
                            long lastPlayed = stmt.getLong(_columnIndexOfLastPlayed);
                            // liked is stored as a number: 0 reads as false and any other value,
                            // such as 1, reads as true.
                            boolean liked = ((int) stmt.getLong(_columnIndexOfLiked)) != 0;
                            long likedAt = stmt.getLong(_columnIndexOfLikedAt);
                            _result.add(new SongStat(songId, plays, lastPlayed, liked, likedAt));
                        }
                        return _result;
                    } finally {
                        // The finally block closes the statement on the normal return and on any
                        // exception thrown while reading.
                        stmt.close();
                    }
                case 1:
                    // Kind 1 removes all PlayEvent rows; a single step runs the DELETE, and no
                    // affected-row count is returned.
                    DbConnection _connection3 = (DbConnection) _connection;
                    NullChecks.checkNotNullParameter("_connection", _connection3);
                    String sql2 = "DELETE FROM PlayEvent";
                    DbStatement stmt2 = _connection3.prepare(sql2);
                    try {
                        stmt2.step();
                        return unit;
                    } finally {
                        stmt2.close();
                    }
                case 2:
                    DbConnection _connection4 = (DbConnection) _connection;
                    NullChecks.checkNotNullParameter("_connection", _connection4);
                    // LIKE 'pos/%' matches every key that starts with pos/, so a key such as
                    // pos/42 is removed while keys without that prefix stay; key is backquoted to
                    // mark it as a column name.
                    String sql3 = "DELETE FROM Kv WHERE `key` LIKE 'pos/%'";
                    DbStatement stmt3 = _connection4.prepare(sql3);
                    try {
                        stmt3.step();
                        return unit;
                    } finally {
                        stmt3.close();
                    }
                case 3:
                    DbConnection _connection5 = (DbConnection) _connection;
                    NullChecks.checkNotNullParameter("_connection", _connection5);
                    // Resets the play counters of every song but leaves liked and likedAt
                    // untouched, so likes survive the reset.
                    String sql4 = "UPDATE SongStat SET plays = 0, lastPlayed = 0";
                    DbStatement stmt4 = _connection5.prepare(sql4);
                    try {
                        stmt4.step();
                        return unit;
                    } finally {
                        stmt4.close();
                    }
                case 4:
                    DbConnection _connection6 = (DbConnection) _connection;
                    NullChecks.checkNotNullParameter("_connection", _connection6);
                    // Rows come sorted by playlist and then by position, so each playlist's songs
                    // sit together in playing order.
                    String sql5 = "SELECT * FROM PlaylistSong ORDER BY playlistId, position";
                    DbStatement stmt5 = _connection6.prepare(sql5);
                    try {
                        int _columnIndexOfPlaylistId = ColumnLookup.getColumnIndex(stmt5, "playlistId");
                        int _columnIndexOfPosition = ColumnLookup.getColumnIndex(stmt5, "position");
                        int _columnIndexOfSongId2 = ColumnLookup.getColumnIndex(stmt5, "songId");
                        ArrayList _result2 = new ArrayList();
                        while (stmt5.step()) {
                            long playlistId = stmt5.getLong(_columnIndexOfPlaylistId);
                            int position = (int) stmt5.getLong(_columnIndexOfPosition);
                            long songId2 = stmt5.getLong(_columnIndexOfSongId2);
                            // PlaylistSong takes position first, then playlistId and songId, which
                            // differs from the order the columns are read in above.
                            _result2.add(new PlaylistSong(position, playlistId, songId2));
                        }
                        return _result2;
                    } finally {
                        stmt5.close();
                    }
                case 5:
                    DbConnection _connection7 = (DbConnection) _connection;
                    NullChecks.checkNotNullParameter("_connection", _connection7);
                    // Kind 5 lists playlists oldest first by createdAt.
                    String sql6 = "SELECT * FROM Playlist ORDER BY createdAt";
                    DbStatement stmt6 = _connection7.prepare(sql6);
                    try {
                        int _columnIndexOfId = ColumnLookup.getColumnIndex(stmt6, "id");
                        int _columnIndexOfName = ColumnLookup.getColumnIndex(stmt6, "name");
                        int _columnIndexOfCreatedAt = ColumnLookup.getColumnIndex(stmt6, "createdAt");
                        int _columnIndexOfRule = ColumnLookup.getColumnIndex(stmt6, "rule");
                        ArrayList _result3 = new ArrayList();
                        while (stmt6.step()) {
                            long f3 = stmt6.getLong(_columnIndexOfId);
                            String f4 = stmt6.getText(_columnIndexOfName);
                            long f5 = stmt6.getLong(_columnIndexOfCreatedAt);
                            // rule may be NULL; isNull is tested first, so such rows get a null
                            // rule instead of going through getText.
                            String f6 = stmt6.isNull(_columnIndexOfRule) ? null : stmt6.getText(_columnIndexOfRule);
                            _result3.add(new Playlist(f3, f4, f5, f6));
                        }
                        return _result3;
                    } finally {
                        stmt6.close();
                    }
                case 6:
                    // Kind 6 runs the same full SongStat read as kind 0, producing an equal list
                    // from the same table state.
                    DbConnection _connection8 = (DbConnection) _connection;
                    NullChecks.checkNotNullParameter("_connection", _connection8);
                    String sql7 = "SELECT * FROM SongStat";
                    DbStatement stmt7 = _connection8.prepare(sql7);
                    try {
                        int _columnIndexOfSongId3 = ColumnLookup.getColumnIndex(stmt7, "songId");
                        int _columnIndexOfPlays2 = ColumnLookup.getColumnIndex(stmt7, "plays");
                        int _columnIndexOfLastPlayed2 = ColumnLookup.getColumnIndex(stmt7, "lastPlayed");
                        int _columnIndexOfLiked2 = ColumnLookup.getColumnIndex(stmt7, "liked");
                        int _columnIndexOfLikedAt2 = ColumnLookup.getColumnIndex(stmt7, "likedAt");
                        ArrayList _result4 = new ArrayList();
                        while (stmt7.step()) {
                            long songId3 = stmt7.getLong(_columnIndexOfSongId3);
                            int plays2 = (int) stmt7.getLong(_columnIndexOfPlays2);
                            long lastPlayed2 = stmt7.getLong(_columnIndexOfLastPlayed2);
                            boolean liked2 = ((int) stmt7.getLong(_columnIndexOfLiked2)) != 0;
                            long likedAt2 = stmt7.getLong(_columnIndexOfLikedAt2);
                            _result4.add(new SongStat(songId3, plays2, lastPlayed2, liked2, likedAt2));
                        }
                        return _result4;
                    } finally {
                        stmt7.close();
                    }
                case 7:
                    // Kind 7 matches kind 4: every playlist-song link, ordered by playlist and
                    // position.
                    DbConnection _connection9 = (DbConnection) _connection;
                    NullChecks.checkNotNullParameter("_connection", _connection9);
                    String sql8 = "SELECT * FROM PlaylistSong ORDER BY playlistId, position";
                    DbStatement stmt8 = _connection9.prepare(sql8);
                    try {
                        int _columnIndexOfPlaylistId2 = ColumnLookup.getColumnIndex(stmt8, "playlistId");
                        int _columnIndexOfPosition2 = ColumnLookup.getColumnIndex(stmt8, "position");
                        int _columnIndexOfSongId4 = ColumnLookup.getColumnIndex(stmt8, "songId");
                        ArrayList _result5 = new ArrayList();
                        while (stmt8.step()) {
                            long playlistId2 = stmt8.getLong(_columnIndexOfPlaylistId2);
                            int position2 = (int) stmt8.getLong(_columnIndexOfPosition2);
                            long songId4 = stmt8.getLong(_columnIndexOfSongId4);
                            _result5.add(new PlaylistSong(position2, playlistId2, songId4));
                        }
                        return _result5;
                    } finally {
                        stmt8.close();
                    }
                case 8:
                    DbConnection _connection10 = (DbConnection) _connection;
                    NullChecks.checkNotNullParameter("_connection", _connection10);
                    // Only one column is selected, so the song id is read at position 0 instead of
                    // by name; the list follows queue position order.
                    String sql9 = "SELECT songId FROM QueueItem ORDER BY position";
                    DbStatement stmt9 = _connection10.prepare(sql9);
                    try {
                        ArrayList _result6 = new ArrayList();
                        while (stmt9.step()) {
                            _result6.add(Long.valueOf(stmt9.getLong(0)));
                        }
                        return _result6;
                    } finally {
                        stmt9.close();
                    }
                case 9:
                    // Kind 9 repeats kind 5, returning playlists ordered by createdAt.
                    DbConnection _connection11 = (DbConnection) _connection;
                    NullChecks.checkNotNullParameter("_connection", _connection11);
                    String sql10 = "SELECT * FROM Playlist ORDER BY createdAt";
                    DbStatement stmt10 = _connection11.prepare(sql10);
                    try {
                        int _columnIndexOfId2 = ColumnLookup.getColumnIndex(stmt10, "id");
                        int _columnIndexOfName2 = ColumnLookup.getColumnIndex(stmt10, "name");
                        int _columnIndexOfCreatedAt2 = ColumnLookup.getColumnIndex(stmt10, "createdAt");
                        int _columnIndexOfRule2 = ColumnLookup.getColumnIndex(stmt10, "rule");
                        ArrayList _result7 = new ArrayList();
                        while (stmt10.step()) {
                            long f32 = stmt10.getLong(_columnIndexOfId2);
                            String f42 = stmt10.getText(_columnIndexOfName2);
                            long f52 = stmt10.getLong(_columnIndexOfCreatedAt2);
                            String f62 = stmt10.isNull(_columnIndexOfRule2) ? null : stmt10.getText(_columnIndexOfRule2);
                            _result7.add(new Playlist(f32, f42, f52, f62));
                        }
                        return _result7;
                    } finally {
                        stmt10.close();
                    }
                case 10:
                    DbConnection _connection12 = (DbConnection) _connection;
                    NullChecks.checkNotNullParameter("_connection", _connection12);
                    // Kind 10 empties the queue table entirely.
                    String sql11 = "DELETE FROM QueueItem";
                    DbStatement stmt11 = _connection12.prepare(sql11);
                    try {
                        stmt11.step();
                        return unit;
                    } finally {
                        stmt11.close();
                    }
                case 11:
                    // Kinds 11 to 14 each map a library entity to its display text: a song or
                    // album title, or an artist or genre name.
                    Song song = (Song) _connection;
                    NullChecks.checkNotNullParameter("it", song);
                    return song.title;
                case 12:
                    Album album = (Album) _connection;
                    NullChecks.checkNotNullParameter("it", album);
                    return album.title;
                case 13:
                    Artist artist = (Artist) _connection;
                    NullChecks.checkNotNullParameter("it", artist);
                    return artist.name;
                case 14:
                    Genre genre = (Genre) _connection;
                    NullChecks.checkNotNullParameter("it", genre);
                    return genre.name;
                case 15:
                    SmartRule rule2 = (SmartRule) _connection;
                    NullChecks.checkNotNullParameter("it", rule2);
                    // Encodes a smart rule as compact text made of a keyword, a comparison sign
                    // and the rule's number; for example, a PlayedMoreThanRule with times 10
                    // becomes plays>10 and a NotPlayedInRule with days 30 becomes played>30.
                    if (rule2 instanceof PlayedMoreThanRule) {
                        return "plays>" + ((PlayedMoreThanRule) rule2).times;
                    } else if (rule2 instanceof AddedInLastRule) {
                        return "added<" + ((AddedInLastRule) rule2).days;
                    } else if (rule2 instanceof PlayedInLastRule) {
                        return "played<" + ((PlayedInLastRule) rule2).days;
                    } else if (rule2 instanceof NotPlayedInRule) {
                        return "played>" + ((NotPlayedInRule) rule2).days;
                    } else if (rule2.equals(LikedRule.INSTANCE)) {
                        return action;
                    } else {
                        // A SmartRule subtype not matched above throws
                        // NoWhenBranchMatchedException, so a new rule type needs its own branch
                        // here.
                        throw new NoWhenBranchMatchedException();
                    }
                case 16:
                    PlayerController c = (PlayerController) _connection;
                    NullChecks.checkNotNullParameter("c", c);
                    // Kind 16 trims the queue down to the current item. Items after it are removed
                    // first, so the current index is still valid for the second removal. For
                    // example, with current item 2 of 5, removing from index 3 up to the count
                    // leaves 0, 1 and 2, and removing from 0 up to 2 then leaves only the old item
                    // 2. Each guard skips its call when nothing lies on that side.
                    int cur = c.currentMediaItemIndex();
                    if (cur < c.mediaItemCount() - 1) {
                        c.removeMediaItems(cur + 1, c.mediaItemCount());
                    }
                    if (cur > 0) {
                        c.removeMediaItems(0, cur);
                    }
                    return unit;
                case 17:
                    PlayerController it = (PlayerController) _connection;
                    NullChecks.checkNotNullParameter("it", it);
                    // Kind 17 seeks to the previous item through the backend controller;
                    // checkConnection runs before the backend is read, and an unconnected backend
                    // only logs a warning instead of seeking.
                    it.checkConnection();
                    ControllerBackend controller = it.mediaController;
                    if (!controller.isConnected()) {
                        AppLog.warn("MediaController", "The controller is not connected. Ignoring seekToPrevious().");
                    } else {
                        controller.seekToPreviousMediaItem();
                    }
                    return unit;
                case 18:
                    PlayerController c2 = (PlayerController) _connection;
                    NullChecks.checkNotNullParameter("c", c2);
                    // Kind 18 toggles playback: it pauses only when the controller reports playing
                    // and the state is not 4. Otherwise it starts playback, first calling prepare
                    // when the state is 1 and seeking to the current item index when the state is
                    // 4.
                    if (c2.isPlaying() && c2.playbackState() != 4) {
                        c2.checkConnection();
                        ControllerBackend controller2 = c2.mediaController;
                        if (!controller2.isConnected()) {
                            AppLog.warn("MediaController", "The controller is not connected. Ignoring pause().");
                        } else {
                            controller2.pause();
                        }
                    } else {
                        if (c2.playbackState() == 1) {
                            c2.prepare();
                        }
                        // The state is read again after prepare, so the seek decision sees
                        // whatever state prepare left behind.
                        if (c2.playbackState() == 4) {
                            c2.seekTo(c2.currentMediaItemIndex());
                        }
                        c2.play();
                    }
                    return unit;
                case 19:
                    PlayerController it2 = (PlayerController) _connection;
                    NullChecks.checkNotNullParameter("it", it2);
                    it2.checkConnection();
                    ControllerBackend controller3 = it2.mediaController;
                    // Kind 19 advances only when the backend is connected and reports a next item,
                    // so at the end of the queue the call does nothing and logs nothing; the
                    // connection is checked again just before the seek.
                    if (controller3.isConnected() && controller3.hasNextMediaItem()) {
                        it2.checkConnection();
                        ControllerBackend controller4 = it2.mediaController;
                        if (!controller4.isConnected()) {
                            AppLog.warn("MediaController", "The controller is not connected. Ignoring seekToNextMediaItem().");
                        } else {
                            controller4.seekToNextMediaItem();
                        }
                    }
                    return unit;
                case 20:
                    DrawTarget $this$drawBehind = (DrawTarget) _connection;
                    NullChecks.checkNotNullParameter("$this$drawBehind", $this$drawBehind);
                    // Kind 20 paints a strip of height haloR directly above the bounds, from y
                    // equal to minus haloR up to 0, across the full width, using a gradient
                    // between transparent and the accent colour. For example, if toPx(20) gives
                    // 40, the strip covers y from -40 to 0.
                    float haloR = $this$drawBehind.toPx(20);
                    PackedColor[] colorArr = new PackedColor[2];
                    colorArr[0] = new PackedColor(PackedColor.TRANSPARENT);
                    colorArr[1] = new PackedColor(AppColors.accent);
                    DrawTarget.drawRect($this$drawBehind, Gradients.linearGradient(CollectionHelpers.listOf(colorArr), -haloR, 0.0f, 8), AppUtils.packFloatPair(0.0f, -haloR), SizePacking.pack(Size2.width($this$drawBehind.getSize()), haloR), 0.0f, null, 120);
                    // The solid accent fill is drawn second and covers the target's own area,
                    // meeting the strip at its lower edge.
                    DrawTarget.drawColor($this$drawBehind, AppColors.accent, 0L, 126);
                    return unit;
                case 21:
                    DrawTarget $this$drawBehind2 = (DrawTarget) _connection;
                    NullChecks.checkNotNullParameter("$this$glow", $this$drawBehind2);
                    // Kind 21 returns a packed offset at the horizontal centre and toPx(190) down;
                    // for example, a width of 400 gives x equal to 200.
                    return new OffsetValue(AppUtils.packFloatPair(Size2.width($this$drawBehind2.getSize()) / 2, $this$drawBehind2.toPx(190)));
                case 22:
                    NullChecks.checkNotNullParameter("$this$AnimatedContent", (ContentScope) _connection);
                    // Kind 22 pairs a fade-in of duration 250 with a shorter fade-out of 150 for
                    // content swaps; the scope argument is only null-checked and otherwise unused.
                    return new TransitionPair(Fades.fadeIn(Tweens.tween(250, 6, null), 2), Fades.fadeOut(Tweens.tween(150, 6, null), 2));
                case 23:
                    DrawTarget drawContext = (DrawTarget) _connection;
                    NullChecks.checkNotNullParameter("$this$glow", drawContext);
                    // Kind 23 returns a fixed offset of toPx(200) across and toPx(140) down,
                    // independent of the target's size.
                    return new OffsetValue(AppUtils.packFloatPair(drawContext.toPx(200), drawContext.toPx(140)));
                case 24:
                    SemanticsScope semantics = (SemanticsScope) _connection;
                    NullChecks.checkNotNullParameter("$this$semantics", semantics);
                    // Kind 24 only assigns the semantics role with value 0.
                    Semantics.setRole(semantics, 0);
                    return unit;
                case 25:
                    SemanticsScope $this$semantics = (SemanticsScope) _connection;
                    NullChecks.checkNotNullParameter("$this$semantics", $this$semantics);
                    // Kind 25 gives the node the spoken description Stop selecting.
                    Semantics.contentDescription($this$semantics, "Stop selecting");
                    return unit;
                case 26:
                    IconBuilder $this$icon = (IconBuilder) _connection;
                    NullChecks.checkNotNullParameter("$this$icon", $this$icon);
                    VectorIcon imageVector = PlayerIcons.Shuffle;
                    // Kinds 26 and 28 pass an explicit stroke width of 2.2, while kind 27 and the
                    // default branch rely on the width that addStrokedPath applies itself.
                    PlayerIcons.addStrokedPathWidth($this$icon, "m15 18-6-6 6-6", 2.2f);
                    return unit;
                case 27:
                    IconBuilder $this$icon2 = (IconBuilder) _connection;
                    NullChecks.checkNotNullParameter("$this$icon", $this$icon2);
                    VectorIcon imageVector2 = PlayerIcons.Shuffle;
                    // Kind 27 strokes a circle of radius 7 centred at 11, 11, then a separate
                    // short path, giving two strokes in one icon.
                    PlayerIcons.addStrokedPath($this$icon2, PlayerIcons.circlePath(11.0f, 11.0f, 7.0f));
                    PlayerIcons.addStrokedPath($this$icon2, "m20 20-3.5-3.5");
                    return unit;
                case 28:
                    IconBuilder $this$icon3 = (IconBuilder) _connection;
                    NullChecks.checkNotNullParameter("$this$icon", $this$icon3);
                    VectorIcon imageVector3 = PlayerIcons.Shuffle;
                    PlayerIcons.addStrokedPathWidth($this$icon3, "m9 18 6-6-6-6", 2.2f);
                    return unit;
                default:
                    IconBuilder $this$icon4 = (IconBuilder) _connection;
                    NullChecks.checkNotNullParameter("$this$icon", $this$icon4);
                    VectorIcon imageVector4 = PlayerIcons.Shuffle;
                    // The default branch strokes a rounded-rectangle path built from five numbers,
                    // then a second path made of an arc and a line, in that order.
                    PlayerIcons.addStrokedPath($this$icon4, PlayerIcons.roundedRectPath(9.0f, 3.0f, 6.0f, 11.0f, 3.0f));
                    PlayerIcons.addStrokedPath($this$icon4, "M5 11a7 7 0 0 0 14 0M12 18v3");
                    return unit;
            }
        } catch (Throwable e) {
            // Rethrowing here lets exceptions from the statement calls, checked ones included,
            // pass through invoke with their type unchanged, even though invoke declares none.
            throw rethrow(e);
        }
    }

    // Rethrows any throwable unchanged, without wrapping checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
