// Merged optimized class; this part holds kotlin.jdk7.AutoCloseableKt.closeFinally as a facade.
// Merged optimized class; this part holds Compose members: T = sp (a packed TextUnit), O(modifier, dp) = a dp modifier
// not identified from its call sites, recorded under its own name. (Its app and stdlib members are added by their owners.)
package h0;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierChain;
import androidx.compose.ui.ModifierKt;

public final class c_2 {
    private c_2() {}

    public static void G(AutoCloseable closeable, Throwable cause) { kotlin.jdk7.AutoCloseableKt.closeFinally(closeable, cause); }

    public static long T(int value) { return units.TextUnits.sp(value); }

    public static ModifierChain O(Modifier modifier, float dp) { return ModifierKt.recordDp(modifier, "h0.c_2.O", dp); }

    /** The label of a smart rule in three parts (before, the value, after), as the rule chips show it. */
    public static R2.l_2 A(Object rule) { return app.album.AlbumUiKt.ruleParts(rule); }

    /** The rule editor: the rule chips with "+ Rule", and the rules to add; every change goes to onChange. */
    public static void n(java.util.List rules, f3.c_2 onChange, Object composer, int changed) { app.album.AlbumUiKt.RulesEditor(rules, onChange); }
    /** A Boolean state read as a boolean (the State<Boolean> getValue the callers inline). */
    public static boolean f(G.i0_2 state) { return (Boolean) state.getValue(); }

    /**
     * The app's song row (widgets.SongRow in src/main/java/widgets/BrowseWidgets.kt) as the track rows call it: v(number,
     * title, current, playing, onClick, subtitle, onLongClick, duration, leading, trailing, composer, changed, mask); mask
     * bits 32, 128, 256 leave subtitle, duration and leading out.
     */
    public static void v(int number, String title, boolean current, boolean playing, Object onClick, String subtitle, Object onLongClick,
            String duration, Object leading, Object trailing, Object composer, int changed, int defaults) {
        runtime.ComposerImpl c = (runtime.ComposerImpl) composer;
        c.V(-2034919133);
        androidx.compose.ui.Modifier base = androidx.compose.ui.Modifier.Companion;
        widgets.BrowseWidgetsKt.SongRow(String.valueOf(number), title, (defaults & 32) != 0 ? null : subtitle,
                (defaults & 128) != 0 ? null : duration, current,
                () -> { androidx.compose.runtime.Fn.call0(onClick); return kotlin.Unit.INSTANCE; },
                onLongClick == null ? null : () -> { androidx.compose.runtime.Fn.call0(onLongClick); return kotlin.Unit.INSTANCE; },
                (defaults & 256) != 0 || leading == null ? null : () -> { androidx.compose.runtime.Fn.call2(leading, androidx.compose.runtime.CurrentComposer.get(), 0); return kotlin.Unit.INSTANCE; },
                base, trailing == null ? null : () -> { androidx.compose.runtime.Fn.call2(trailing, androidx.compose.runtime.CurrentComposer.get(), 0); return kotlin.Unit.INSTANCE; });
        // Its restart lambda: ToggleRowComposable (calls it again as AlbumUiKt.showClickableItem), whose 6th and 8th values
        // are a modifier and a composable; the one caller leaves them out, so they go as null.
        runtime.RestartScope scope = c.t();
        if (scope != null) scope.d = new app.music.ui.ToggleRowComposable(number, title, current, playing,
                (kotlin.jvm.functions.Function0) onClick, null, (kotlin.jvm.functions.Function0) onLongClick, null,
                (kotlin.jvm.functions.Function2) leading, (O.a_2) trailing, changed, defaults);
    }

    /** The playlist header's cover h(songs, sizeDp, composer, changed): the first song's tile, sizeDp square (widgets.SongTile). */
    public static void h(java.util.List songs, int sizeDp, Object composer, int changed) {
        widgets.QueueWidgetsKt.SongTile(songs.isEmpty() ? null : (app.library.Song) songs.get(0), 12,
                androidx.compose.foundation.layout.a_2.p(androidx.compose.ui.Modifier.Companion, sizeDp));
    }

    /** A switch row t(title, detail, on, modifier, mask, onToggle, composer, changed, defaults) (widgets.SwitchRow). */
    public static void t(String title, String detail, boolean on, androidx.compose.ui.Modifier modifier, int mask, f3.a_2 onToggle,
            Object composer, int changed, int defaults) {
        widgets.SettingsWidgetsKt.SwitchRow(title, detail, on, modifier == null ? androidx.compose.ui.Modifier.Companion : modifier,
                () -> { onToggle.a(); return kotlin.Unit.INSTANCE; });
    }

    /** h(songs, sizeDp, composer, changed) with the size as a dp float, as its restart lambda (ItemListSpacer) passes it. */
    public static void h(java.util.List songs, float sizeDp, Object composer, int changed) {
        widgets.QueueWidgetsKt.SongTile(songs.isEmpty() ? null : (app.library.Song) songs.get(0), 12,
                androidx.compose.foundation.layout.a_2.p(androidx.compose.ui.Modifier.Companion, sizeDp));
    }
}
