// Invented merged class; this part holds kotlin.ResultKt.createFailure as a facade.
package app.util.result;

public final class ResultUtils {
    private ResultUtils() {}

    public static Object createFailure(Throwable exception) { return kotlin.ResultKt.createFailure(exception); }

    /** icon(icon, tint, modifier, size, composer, changed, mask): mask bits 4, 8 leave modifier and size at their defaults (widgets.AppIcon). */
    public static void icon(Object icon, long tint, androidx.compose.ui.Modifier modifier, float size, Object composer, int changed, int defaults) {
        widgets.SettingsWidgetsKt.AppIcon(icon, tint, (defaults & 4) != 0 || modifier == null ? androidx.compose.ui.Modifier.Companion : modifier,
                (defaults & 8) != 0 ? 24f : size);
    }
}
