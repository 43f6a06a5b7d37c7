// Merged optimized class; this part holds the kotlin-stdlib members (RangesKt, ByteStreamsKt) as facades.
// Merged optimized class; this part holds the Compose member d(x, y) = CornerRadius(x, y), packed. (Its other members
// are added by their owners.)
// Its project members B, a0, H, l0, z, f0, k0 re-enter the DAO bodies of common.CommonOps and app.util.IoUtils.
// Its Compose member e0 = rememberSaveable(inputs, saver, init, composer, changed, default).
package k1;

import androidx.compose.ui.geometry.PackedGeometry;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import kotlin.ranges.RangesKt;

public final class d_2 {
    private d_2() {}

    public static float D(float value, float min, float max) { return RangesKt.coerceIn(value, min, max); }

    public static int E(int value, int min, int max) { return RangesKt.coerceIn(value, min, max); }

    public static long F(long value, long min, long max) { return RangesKt.coerceIn(value, min, max); }

    /** copyTo(input, output, 8192); the copied count is not used. */
    public static void G(InputStream input, OutputStream output) throws IOException { kotlin.io.ByteStreamsKt.copyTo(input, output, 8192); }

    public static byte[] Z(InputStream input) throws IOException { return kotlin.io.ByteStreamsKt.readBytes(input); }

    /** until(from, to) as an optimized IntProgression. */
    public static l3.b_2 r0(int from, int to) {
        return to <= Integer.MIN_VALUE ? new l3.d_2(1, 0, 1) : new l3.d_2(from, to - 1, 1);
    }

    public static long d(float x, float y) { return PackedGeometry.offset(x, y); }

    public static Object e0(Object[] inputs, Object saver, Object init, runtime.ComposerImpl composer, int changed, int defaults) {
        return androidx.compose.runtime.saveable.RememberSaveableKt.rememberSaveable(inputs, saver, init, composer);
    }

    // The project's suspend DAO bodies (common.CommonOps, app.util.IoUtils) under the names their continuations re-enter.
    public static Object B(Object dao, kotlin.coroutines.Continuation c) { return common.CommonOps.resetAll((app.library.QueueRepository) dao, c); }

    public static Object a0(Object dao, long songId, long at, kotlin.coroutines.Continuation c) { return common.CommonOps.processRange((app.library.QueueRepository) dao, songId, at, c); }

    public static Object H(Object dao, long playlistId, kotlin.coroutines.Continuation c) { return common.CommonOps.processSong((app.library.QueueRepository) dao, playlistId, c); }

    public static Object l0(Object dao, long playlistId, java.util.List songIds, kotlin.coroutines.Continuation c) { return common.CommonOps.saveItems((app.library.QueueRepository) dao, playlistId, (java.util.ArrayList) songIds, c); }

    public static Object z(Object dao, long playlistId, java.util.List songIds, kotlin.coroutines.Continuation c) { return common.CommonOps.applyItems((app.library.QueueRepository) dao, playlistId, songIds, c); }

    public static Object f0(Object dao, java.util.List songs, kotlin.coroutines.Continuation c) { return app.util.IoUtils.restoreQueue((app.library.QueueRepository) dao, (java.util.ArrayList) songs, c); }

    public static Object k0(Object dao, long songId, boolean liked, long at, kotlin.coroutines.Continuation c) { return app.util.IoUtils.refreshTimed((app.library.QueueRepository) dao, songId, liked, at, c); }

    /** The app composable e(song, cornerDp, modifier, b1, b2, composer, changed, mask): a song's cover tile (widgets.SongTile). */
    public static void e(app.library.Song song, int cornerDp, androidx.compose.ui.Modifier modifier, boolean b1, boolean b2, Object composer,
            int changed, int defaults) {
        widgets.QueueWidgetsKt.SongTile(song, cornerDp, modifier == null ? androidx.compose.ui.Modifier.Companion : modifier);
    }

    // The app's list composables (src/main/java/widgets/BrowseWidgets.kt) under their decompiled names.

    /** Avatar(name, sizeDp, textSp): the initials in a circle; its restart lambda is DeferredComposable kind 1. */
    public static void i(String name, float sizeDp, int textSp, Object composer, int changed) {
        runtime.ComposerImpl c = (runtime.ComposerImpl) composer;
        c.V(-1250467911);
        widgets.BrowseWidgetsKt.Avatar(name, sizeDp, textSp, androidx.compose.ui.Modifier.Companion);
        runtime.RestartScope scope = c.t();
        if (scope != null) scope.d = new app.music.ui.DeferredComposable(name, sizeDp, textSp, changed);
    }

    /** ListRow(index, total, selectable, title, subtitle, count, selected, onClick, trailing); mask bit 64 leaves selected false. */
    public static void m(int index, int total, boolean selectable, String title, String subtitle, String count, boolean selected,
            f3.a_2 onClick, Object trailing, Object composer, int changed, int defaults) {
        runtime.ComposerImpl c = (runtime.ComposerImpl) composer;
        c.V(-1201307349);
        widgets.BrowseWidgetsKt.ListRow(index, total, selectable, title, subtitle, count, (defaults & 64) == 0 && selected,
                () -> { onClick.a(); return kotlin.Unit.INSTANCE; },
                trailing == null ? null : () -> { androidx.compose.runtime.Fn.call2(trailing, androidx.compose.runtime.CurrentComposer.get(), 0); return kotlin.Unit.INSTANCE; },
                androidx.compose.ui.Modifier.Companion);
        // Its restart lambda: ComposableWrapper (calls it again as WidgetFunctions.MenuRow); a trailing lambda of another
        // class rides in a ComposableBlock that invokes it.
        runtime.RestartScope scope = c.t();
        if (scope != null) scope.d = new app.music.ui.ComposableWrapper(index, total, selectable, title, subtitle, count, selected,
                onClick::a, trailing == null || trailing instanceof lambdas.ComposableBlock ? (lambdas.ComposableBlock) trailing
                        : new lambdas.ComposableBlock(-1201307349, trailing, true), changed, defaults);
    }

    /** e(song, cornerDp, ...) with the corner as a float (StyledContentWrapper's restart). */
    public static void e(app.library.Song song, float cornerDp, androidx.compose.ui.Modifier modifier, boolean b1, boolean b2, Object composer,
            int changed, int defaults) {
        e(song, (int) cornerDp, modifier, b1, b2, composer, changed, defaults);
    }

    /** d0(player, state, composer): the current song's play position, kept fresh while it plays (app.player.rememberPlaybackPosition). */
    public static long d0(app.hq.sound.PlaybackController player, app.hq.sound.PlayerUiState state, Object composer) {
        return app.player.PlayerStateKt.rememberPlaybackPosition(player, state);
    }
}
