// Invented merged class (widgets.IoUtils); its app composables, as the decompiled Java calls them, go to the one implementation in
// src/main/java/widgets/BrowseWidgets.kt: ListRow = SongRow with a leading slot, Avatar = k1.d_2.i.
package widgets;

import androidx.compose.runtime.CurrentComposer;
import androidx.compose.runtime.Fn;

public final class IoUtils {
    private IoUtils() {}

    /** ListRow(title, subtitle, trailingText, onClick, leading, composer, changed): a result row; an empty trailing text shows none. */
    public static void ListRow(String title, String subtitle, String trailing, Object onClick, Object leading, Object composer, int changed) {
        BrowseWidgetsKt.SongRow(null, title, subtitle, trailing == null || trailing.isEmpty() ? null : trailing, false,
                () -> { Fn.call0(onClick); return kotlin.Unit.INSTANCE; }, null,
                leading == null ? null : () -> { Fn.call2(leading, CurrentComposer.get(), 0); return kotlin.Unit.INSTANCE; },
                androidx.compose.ui.Modifier.Companion, null);
    }

    /** Avatar(name, sizeDp, textSp, composer, changed) as k1.d_2.i. */
    public static void Avatar(String name, int sizeDp, int textSp, Object composer, int changed) {
        k1.d_2.i(name, sizeDp, textSp, composer, changed);
    }
    /** CornerRadius(x, y), packed (as k1.d_2.d). */
    public static long cornerRadius(float x, float y) { return k1.d_2.d(x, y); }
}
