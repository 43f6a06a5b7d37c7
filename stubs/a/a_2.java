// Merged optimized class; this part holds kotlin.io's FilesKt members and Guava's Futures.immediateFuture as facades.
// Merged optimized class; this part holds Compose members: I = Modifier.clip(shape), J = clipToBounds, i = Offset(x, y)
// packed. (Its app and stdlib members are added by their owners.)
// Its Compose click member d0 = clickable$default(modifier, enabled, onClickLabel, onClick, mask).
// Its app composables (decompiled calls, defaults by mask) go to the one implementation in widgets: p = AppText,
// m0 = appear, j = AppButton, n = the on/off indicator of a switch row.
package a;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierChain;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.geometry.PackedGeometry;
import androidx.compose.ui.graphics.Shape;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;

public final class a_2 {
    private a_2() {}

    /** readBytes(file) (FileReadTask: the camera's photo). */
    public static byte[] g0(File file) { return kotlin.io.FilesKt.readBytes(file); }

    /** The body of File.writeText: the text encoded in the charset, written to the stream. */
    public static void u0(OutputStream output, String text, Charset charset) throws IOException { output.write(text.getBytes(charset)); }

    /** Guava's Futures.immediateFuture(value), under the short-named ListenableFuture P2.y_2. */
    public static <V> P2.y_2<V> V(V value) { return new P2.y_2<>(com.google.common.util.concurrent.Futures.immediateFuture(value)); }

    public static ModifierChain I(Modifier modifier, Shape shape) { return DrawModifierKt.clip(modifier, shape); }

    public static ModifierChain J(Modifier modifier) { return DrawModifierKt.clipToBounds(modifier); }

    public static long i(float x, float y) { return PackedGeometry.offset(x, y); }

    public static ModifierChain d0(Modifier modifier, boolean enabled, String onClickLabel, Object onClick, int mask) {
        // mask bits 1 and 2 leave enabled (true) and onClickLabel (none) at their defaults.
        return modifier.then(new androidx.compose.foundation.ClickableElement(onClick, null, (mask & 1) != 0 || enabled,
                (mask & 2) != 0 ? null : onClickLabel, null, null, null));
    }

    /** AppText(text, style, modifier, color, maxLines, overflow); mask bits 4, 8, 16, 32 leave modifier, color, maxLines, overflow at their defaults. */
    public static void p(String text, Object style, Modifier modifier, long color, int maxLines, Object overflow, Object composer,
            int changed, int defaults) {
        widgets.AppWidgetsKt.AppText(text, (androidx.compose.ui.text.TextStyle) style,
                (defaults & 4) != 0 || modifier == null ? Modifier.Companion : modifier,
                (defaults & 8) != 0 ? null : (Object) color,
                (defaults & 16) != 0 ? Integer.MAX_VALUE : maxLines, (defaults & 32) != 0 ? null : overflow);
    }

    /** Modifier.appear(delayMs); mask bit 2 leaves the delay at 0. */
    public static ModifierChain m0(Modifier modifier, int delayMs, Object spec, boolean enabled, int defaults) {
        return widgets.AppWidgetsKt.appear(modifier, (defaults & 2) != 0 ? 0 : delayMs);
    }

    /** AppButton(onClick, modifier, color) { content } with a row-scoped content (RowScope, composer, changed); mask bits 2, 4, 8 leave modifier, colour (none) and height at their defaults. */
    public static void j(Object onClick, Modifier modifier, long color, float height, boolean b1, boolean b2, Object content,
            Object composer, int changed, int defaults) {
        Modifier base = (defaults & 2) != 0 || modifier == null ? Modifier.Companion : modifier;
        Modifier sized = (defaults & 8) != 0 ? base : widgets.AppWidgetsKt.minHeight(base, height);
        widgets.AppWidgetsKt.AppButton(() -> { ((kotlin.jvm.functions.Function0<?>) onClick).invoke(); return kotlin.Unit.INSTANCE; },
                sized, (defaults & 4) != 0 ? null : (Object) color, () -> {
                    ((f3.f_2) content).g(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE, androidx.compose.runtime.CurrentComposer.get(), 0);
                    return kotlin.Unit.INSTANCE;
                });
    }

    /** The on/off indicator of a switch row. */
    public static void n(boolean on, Modifier modifier, Object composer, int changed) {
        widgets.AppWidgetsKt.SwitchIndicator(on, modifier == null ? Modifier.Companion : modifier);
    }

    /** SectionLabel(text, modifier) (h = the small upper-case label over a group); mask bit 2 leaves modifier at its default. */
    public static void h(String text, Modifier modifier, long color, int maxLines, Object composer, int changed, int defaults) {
        widgets.AppWidgetsKt.SectionLabel(text, (defaults & 2) != 0 || modifier == null ? Modifier.Companion : modifier);
    }

    /** Caption(text, sizeSp, modifier, color, letterSpacing) (d = a number or short caption); mask bits 4, 8, 16 leave modifier, colour and spacing at their defaults. */
    public static void d(String text, int sizeSp, Modifier modifier, long color, float letterSpacing, Object composer, int changed, int defaults) {
        widgets.AppWidgetsKt.Caption(text, sizeSp, (defaults & 4) != 0 || modifier == null ? Modifier.Companion : modifier,
                (defaults & 8) != 0 ? null : (Object) color, (defaults & 16) != 0 ? 0f : letterSpacing);
    }

    /** Chip(label, selected, height, onClick) (a = the chip of the rule and tab rows). */
    public static void a(String label, boolean selected, float height, Object onClick, Object composer, int changed, int defaults) {
        widgets.PlaylistWidgetsKt.Chip(label, selected, height, () -> { ((kotlin.jvm.functions.Function0<?>) onClick).invoke(); return kotlin.Unit.INSTANCE; });
    }

    /** NameField(value, onValueChange, placeholder, modifier, onDone) (f = the one-line field of the sheets); mask bit 8 leaves modifier at its default. */
    public static void f(String value, Object onValueChange, String placeholder, Modifier modifier, Object unused, Object onDone, Object composer,
            int changed, int defaults) {
        widgets.PlaylistWidgetsKt.NameField(value, text -> { ((kotlin.jvm.functions.Function1<Object, ?>) onValueChange).invoke(text); return kotlin.Unit.INSTANCE; },
                placeholder, (defaults & 8) != 0 || modifier == null ? Modifier.Companion : modifier,
                onDone == null ? null : () -> { ((kotlin.jvm.functions.Function0<?>) onDone).invoke(); return kotlin.Unit.INSTANCE; });
    }
}
