// Invented merged holder of the app's text composables (StyledText, StyledCaption) as the Java screens call them: (..., composer, changed, defaults); they hand on to the project's widgets.
package components;

public final class TextComponents {
    private TextComponents() {}

    /** StyledText(text, style, modifier, color, maxLines, overflow, composer, changed, defaults): bits 4 and 8 of defaults leave color and maxLines at theirs. */
    public static void StyledText(String text, Object style, androidx.compose.ui.Modifier modifier, long color, int maxLines, Object overflow,
            Object composer, int changed, int defaults) {
        widgets.AppWidgetsKt.AppText(text, (androidx.compose.ui.text.TextStyle) style, modifier == null ? androidx.compose.ui.Modifier.Companion : modifier,
                (defaults & 8) != 0 ? null : (Object) color, (defaults & 16) != 0 ? Integer.MAX_VALUE : maxLines, overflow);
    }

    /** StyledCaption(text, sizeSp, modifier, color, letterSpacing, composer, changed, defaults): bits 4, 8 and 16 of defaults leave modifier, color and spacing at theirs. */
    public static void StyledCaption(String text, int sizeSp, androidx.compose.ui.Modifier modifier, long color, float letterSpacing,
            Object composer, int changed, int defaults) {
        widgets.AppWidgetsKt.Caption(text, sizeSp, modifier == null ? androidx.compose.ui.Modifier.Companion : modifier,
                (defaults & 8) != 0 ? null : (Object) color, (defaults & 16) != 0 ? 0f : letterSpacing);
    }
}
