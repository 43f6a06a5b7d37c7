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
}
