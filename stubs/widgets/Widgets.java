// Invented merged class of the widgets.* files: its Compose member clip = Modifier.clip(shape), and the app composables
// (decompiled calls, defaults by mask) that go to the one implementation in widgets: title = SectionLabel-styled title,
// text = AppText, button = AppButton (as a.a_2's p and j).
package widgets;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierChain;
import androidx.compose.ui.graphics.Shape;

public final class Widgets {
    private Widgets() {}

    public static ModifierChain clip(Modifier modifier, Shape shape) { return a.a_2.I(modifier, shape); }

    /** title(text, modifier, color, maxLines, composer, changed, mask): a screen title; mask bits 2, 8 leave modifier and maxLines at their defaults. */
    public static void title(String text, Modifier modifier, long color, int maxLines, Object composer, int changed, int defaults) {
        AppWidgetsKt.Title(text, (defaults & 2) != 0 || modifier == null ? Modifier.Companion : modifier, color,
                (defaults & 8) != 0 ? Integer.MAX_VALUE : maxLines);
    }

    /** text(text, style, modifier, color, maxLines, overflow, composer, changed, mask) as a.a_2.p. */
    public static void text(String text, Object style, Modifier modifier, long color, int maxLines, Object overflow, Object composer,
            int changed, int defaults) {
        a.a_2.p(text, style, modifier, color, maxLines, overflow, composer, changed, defaults);
    }

    /** button(onClick, modifier, color, height, b1, b2, content, composer, changed, mask) as a.a_2.j. */
    public static void button(Object onClick, Modifier modifier, long color, float height, boolean b1, boolean b2, Object content,
            Object composer, int changed, int defaults) {
        a.a_2.j(onClick, modifier, color, height, b1, b2, content, composer, changed, defaults);
    }
    /** countBadge(text, sizeSp, modifier, color, letterSpacing, composer, changed, mask): a number caption; mask bits 4, 8, 16 leave modifier, colour, spacing at their defaults. */
    public static void countBadge(String text, int sizeSp, Modifier modifier, long color, float letterSpacing, Object composer, int changed, int defaults) {
        AppWidgetsKt.Caption(text, sizeSp, (defaults & 4) != 0 || modifier == null ? Modifier.Companion : modifier,
                (defaults & 8) != 0 ? null : (Object) color, (defaults & 16) != 0 ? 0f : letterSpacing);
    }

    /** styledText(text, style, modifier, color, maxLines, overflow, composer, changed, mask) as a.a_2.p. */
    public static void styledText(String text, Object style, Modifier modifier, long color, int maxLines, Object overflow, Object composer,
            int changed, int defaults) {
        a.a_2.p(text, style, modifier, color, maxLines, overflow, composer, changed, defaults);
    }

    /** actionButton(onClick, modifier, color, height, b1, b2, label, composer, changed, mask) as a.a_2.j. */
    public static void actionButton(Object onClick, Modifier modifier, long color, float height, boolean b1, boolean b2, Object content,
            Object composer, int changed, int defaults) {
        a.a_2.j(onClick, modifier, color, height, b1, b2, content, composer, changed, defaults);
    }

    /** label(text, modifier, color, maxLines, composer, changed, mask): small text; mask bits 2, 4, 8 leave modifier, colour, maxLines at their defaults. */
    public static void label(String text, Modifier modifier, long color, int maxLines, Object composer, int changed, int defaults) {
        SettingsWidgetsKt.SmallLabel(text, (defaults & 2) != 0 || modifier == null ? Modifier.Companion : modifier,
                (defaults & 4) != 0 ? null : (Object) color, (defaults & 8) != 0 ? Integer.MAX_VALUE : maxLines);
    }

    /** toggleIndicator(on, modifier, composer, changed): the on/off indicator of a switch row. */
    public static void toggleIndicator(boolean on, Modifier modifier, Object composer, int changed) {
        AppWidgetsKt.SwitchIndicator(on, modifier == null ? Modifier.Companion : modifier);
    }
    /** TopBar(title, onBack, actions, composer, changed, mask): a back button, the title, then the actions (mask bit 4: none). */
    public static void TopBar(String title, Object onBack, Object actions, Object composer, int changed, int defaults) {
        runtime.ComposerImpl c = (runtime.ComposerImpl) composer;
        c.V(-1940387417);
        DetailWidgetsKt.TopBar(title, () -> { ((kotlin.jvm.functions.Function0<?>) onBack).invoke(); return kotlin.Unit.INSTANCE; },
                (defaults & 4) != 0 ? null : actions);
        // Its restart lambda: ActionContent kind 0 (calls it again as AlbumUiKt.showBackButton).
        runtime.RestartScope scope = c.t();
        if (scope != null) scope.d = new app.music.ui.ActionContent(title, onBack instanceof f3.a_2 ? (f3.a_2) onBack
                : () -> ((kotlin.jvm.functions.Function0<?>) onBack).invoke(), (f3.f_2) actions, changed, defaults);
    }

    /** The packed TextUnit of [value] sp. */
    public static long sp(int value) { return unit.TextUnits.sp(value); }

    /** offset(x, y): Compose's Offset(x, y) as its packed long. */
    public static long offset(float x, float y) { return androidx.compose.ui.geometry.PackedGeometry.offset(x, y); }
}
