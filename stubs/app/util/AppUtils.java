// Invented merged class; this part holds kotlin.io.FilesKt.readText(file, UTF_8) as a facade, and its Compose members
// (the twins of a.a_2's): I/withGraphicsLayer = Modifier.clip(shape), d0/clickable = clickable$default, the Offset packers.
// Its app composables go to the one implementation in widgets (as a.a_2's do): styledText/StyledText = AppText,
// smallText/UppercaseText = SectionLabel, StyledCaption = Caption, ContentCard = Card, appear/animateEntrance = appear.
package app.util;

public final class AppUtils {
    private AppUtils() {}

    public static String readFileText(java.io.File file) { return kotlin.io.FilesKt.readText(file, kotlin.text.Charsets.UTF_8); }

    public static androidx.compose.ui.ModifierChain I(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape) { return a.a_2.I(modifier, shape); }

    public static androidx.compose.ui.ModifierChain withGraphicsLayer(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape) { return a.a_2.I(modifier, shape); }

    /** clickable (a.a_2.d0); where the third argument is an action rather than a label, combinedClickable with it as the long click (ReorderItemContent's rows). */
    public static androidx.compose.ui.ModifierChain d0(androidx.compose.ui.Modifier modifier, boolean enabled, Object onClickLabel, Object onClick, int mask) {
        if (onClickLabel instanceof f3.a_2) {
            return modifier.then(new androidx.compose.foundation.ClickableElement(onClick, onClickLabel, (mask & 1) != 0 || enabled, null, null, null, null));
        }
        return a.a_2.d0(modifier, enabled, (String) onClickLabel, onClick, mask);
    }

    public static androidx.compose.ui.ModifierChain clickable(androidx.compose.ui.Modifier modifier, boolean enabled, String onClickLabel, Object onClick, int mask) {
        return a.a_2.d0(modifier, enabled, onClickLabel, onClick, mask);
    }

    public static long _packFloatPair(float x, float y) { return a.a_2.i(x, y); }

    public static long packFloatPair(float x, float y) { return a.a_2.i(x, y); }

    public static long offset(float x, float y) { return a.a_2.i(x, y); }

    public static androidx.compose.ui.ModifierChain clip(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape) { return a.a_2.I(modifier, shape); }

    /** appear(modifier, delayMs, spec, enabled, mask) as a.a_2.m0. */
    public static androidx.compose.ui.Modifier appear(androidx.compose.ui.Modifier modifier, int delayMs, Object spec, boolean enabled, int defaults) {
        return a.a_2.m0(modifier, delayMs, spec, enabled, defaults);
    }

    public static androidx.compose.ui.Modifier animateEntrance(androidx.compose.ui.Modifier modifier) { return widgets.AppWidgetsKt.appear(modifier, 0); }

    public static androidx.compose.ui.Modifier animateEntrance(androidx.compose.ui.Modifier modifier, int delayMs) { return widgets.AppWidgetsKt.appear(modifier, delayMs); }

    /** styledText(text, style, modifier, color, maxLines, overflow, composer, changed, mask) as a.a_2.p. */
    public static void styledText(String text, Object style, androidx.compose.ui.Modifier modifier, long color, int maxLines, Object overflow,
            Object composer, int changed, int defaults) {
        a.a_2.p(text, style, modifier, color, maxLines, overflow, composer, changed, defaults);
    }

    /** smallText(text, modifier, color, maxLines, composer, changed, mask): a section label; mask bits 2, 4 leave modifier and color at their defaults. */
    public static void smallText(String text, androidx.compose.ui.Modifier modifier, long color, int maxLines, Object composer, int changed, int defaults) {
        widgets.AppWidgetsKt.SectionLabel(text, (defaults & 2) != 0 || modifier == null ? androidx.compose.ui.Modifier.Companion : modifier);
    }

    public static void UppercaseText(String text, androidx.compose.ui.Modifier modifier) { widgets.AppWidgetsKt.SectionLabel(text, modifier); }

    public static void StyledText(String text, androidx.compose.ui.text.TextStyle style, androidx.compose.ui.Modifier modifier) {
        widgets.AppWidgetsKt.AppText(text, style, modifier, null, Integer.MAX_VALUE, null);
    }

    public static void StyledText(String text, androidx.compose.ui.text.TextStyle style, androidx.compose.ui.Modifier modifier, Object color, int maxLines) {
        widgets.AppWidgetsKt.AppText(text, style, modifier, color, maxLines, null);
    }

    public static void StyledCaption(String text, int sizeSp, androidx.compose.ui.Modifier modifier, Object color, float letterSpacing) {
        widgets.AppWidgetsKt.Caption(text, sizeSp, modifier, color, letterSpacing);
    }

    public static void ContentCard(kotlin.jvm.functions.Function0<kotlin.Unit> onClick, androidx.compose.ui.Modifier modifier, Object color,
            boolean selected, kotlin.jvm.functions.Function0<kotlin.Unit> content) {
        widgets.AppWidgetsKt.Card(onClick, modifier, color, selected, content);
    }

    /** sized(modifier, delayMs, spec, enabled, mask): the entrance (appear) under the name the pill contents call. */
    public static androidx.compose.ui.Modifier sized(androidx.compose.ui.Modifier modifier, int delayMs, Object spec, boolean enabled, int defaults) {
        return appear(modifier, delayMs, spec, enabled, defaults);
    }

    /** SectionTitle(text, modifier, color, maxLines, composer, changed, mask): a section's title; mask bits 4 and 8 leave color and maxLines at their defaults. */
    public static void SectionTitle(String text, androidx.compose.ui.Modifier modifier, long color, int maxLines, Object composer, int changed, int defaults) {
        widgets.AppWidgetsKt.Title(text, modifier == null ? androidx.compose.ui.Modifier.Companion : modifier, (defaults & 4) != 0 ? null : (Object) color,
                (defaults & 8) != 0 ? Integer.MAX_VALUE : maxLines);
    }

    /** entranceAnimation(modifier, delayMs, spec, enabled, mask) as a.a_2.m0 (appear). */
    public static androidx.compose.ui.ModifierChain entranceAnimation(androidx.compose.ui.Modifier modifier, int delayMs, Object spec, boolean enabled, int defaults) {
        return a.a_2.m0(modifier, delayMs, spec, enabled, defaults);
    }

    /** text(text, style, modifier, color, maxLines, overflow, composer, changed, mask) as a.a_2.p. */
    public static void text(String text, Object style, androidx.compose.ui.Modifier modifier, long color, int maxLines, Object overflow,
            Object composer, int changed, int defaults) {
        a.a_2.p(text, style, modifier, color, maxLines, overflow, composer, changed, defaults);
    }

    /**
     * messageBanner(msg, bottomDp, composer, changed, mask): the message banner, the first commit's ComposableContent case 0
     * (the text, and the action's label) over a remembered state holding the message; its restart lambda is DeferredComposable kind 0.
     */
    public static void messageBanner(viewmodel.ToastMsg msg, float bottomDp, Object composer, int changed, int defaults) {
        G.p_2 c = (G.p_2) composer;
        c.V(1702337591);
        Object state = c.K();
        if (state == G.l_2.a) {
            state = G.d_2.J(msg, G.V_2.n);
            c.d0(state);
        }
        ((G.b0_2) state).setValue(msg);
        androidx.compose.animation.a_2.b(null, msg != null, null, null, null, new app.music.ui.ComposableContent(0, (G.b0_2) state), c, 0);
        runtime.RestartScope scope = c.t();
        if (scope != null) scope.d = new app.music.ui.DeferredComposable(msg, bottomDp, changed, defaults);
    }

    /** placeholder(modifier, delayMs, spec, enabled, mask) = appear, as a.a_2.m0. */
    public static androidx.compose.ui.ModifierChain placeholder(androidx.compose.ui.Modifier modifier, int delayMs, Object spec, boolean enabled, int defaults) {
        return a.a_2.m0(modifier, delayMs, spec, enabled, defaults);
    }

    /** StyledText(text, style, modifier, color, maxLines, overflow, composer, changed, mask) as a.a_2.p. */
    public static void StyledText(String text, Object style, androidx.compose.ui.Modifier modifier, long color, int maxLines, Object overflow,
            Object composer, int changed, int defaults) {
        a.a_2.p(text, style, modifier, color, maxLines, overflow, composer, changed, defaults);
    }

    /** StyledCaption(text, sizeSp, modifier, color, letterSpacing, composer, changed, mask); mask bits 4, 8, 16 leave modifier, color, letterSpacing at their defaults. */
    public static void StyledCaption(String text, int sizeSp, androidx.compose.ui.Modifier modifier, long color, float letterSpacing,
            Object composer, int changed, int defaults) {
        widgets.AppWidgetsKt.Caption(text, sizeSp, (defaults & 4) != 0 || modifier == null ? androidx.compose.ui.Modifier.Companion : modifier,
                (defaults & 8) != 0 ? null : (Object) color, (defaults & 16) != 0 ? 0f : letterSpacing);
    }

    /** UppercaseText(text, modifier, color, maxLines, composer, changed, mask): a section label, as smallText. */
    public static void UppercaseText(String text, androidx.compose.ui.Modifier modifier, long color, int maxLines, Object composer, int changed, int defaults) {
        smallText(text, modifier, color, maxLines, composer, changed, defaults & 2);
    }

    /** TextBadge(text, sizeSp, modifier, color, letterSpacing, composer, changed, mask): a number caption, as a.a_2.d. */
    public static void TextBadge(String text, int sizeSp, androidx.compose.ui.Modifier modifier, long color, float letterSpacing, Object composer,
            int changed, int defaults) {
        a.a_2.d(text, sizeSp, modifier, color, letterSpacing, composer, changed, defaults);
    }

    /** IconCard(icon, label, index, onClick, composer, changed): a card of the action sheets. */
    public static void IconCard(Object icon, String label, int index, Object onClick, Object composer, int changed) {
        runtime.ComposerImpl c = (runtime.ComposerImpl) composer;
        c.V(1407375366);
        widgets.PlaylistWidgetsKt.IconCard(icon, label, () -> { ((kotlin.jvm.functions.Function0<?>) onClick).invoke(); return kotlin.Unit.INSTANCE; });
        // Its restart lambda: ActionContent kind 1 (calls it again as IconButton).
        runtime.RestartScope scope = c.t();
        if (scope != null) scope.d = new app.music.ui.ActionContent((e0.f_2) icon, label, index, onClick instanceof f3.a_2 ? (f3.a_2) onClick
                : () -> ((kotlin.jvm.functions.Function0<?>) onClick).invoke(), changed);
    }

    /** ActionButton(label, selected, height, onClick, composer, changed, mask): a chip, as a.a_2.a. */
    public static void ActionButton(String label, boolean selected, float height, Object onClick, Object composer, int changed, int defaults) {
        a.a_2.a(label, selected, height, onClick, composer, changed, defaults);
    }

    /** True when the phone's animations are off (widgets.reducedMotion). */
    public static boolean isReducedMotion(Object composer) { return widgets.AppWidgetsKt.reducedMotion(); }

    /** DismissibleDialog(visible, onDismiss, modifier, content, composer, changed, mask): a sheet that back closes (widgets.DismissibleSheet). */
    public static void DismissibleDialog(boolean visible, kotlin.jvm.functions.Function0 onDismiss, androidx.compose.ui.Modifier modifier,
            Object content, Object composer, int changed, int defaults) {
        widgets.SettingsWidgetsKt.DismissibleSheet(visible, () -> { onDismiss.invoke(); return kotlin.Unit.INSTANCE; },
                (defaults & 4) != 0 || modifier == null ? androidx.compose.ui.Modifier.Companion : modifier, content);
    }

    /**
     * ConfirmDialog(visible, onDismiss, confirmLabel, dismissLabel, onConfirm, destructive, title, body, composer, changed, mask)
     * (widgets.ConfirmDialog).
     */
    public static void ConfirmDialog(boolean visible, kotlin.jvm.functions.Function0 onDismiss, String confirmLabel, String dismissLabel,
            kotlin.jvm.functions.Function0 onConfirm, boolean destructive, Object title, Object body, Object composer, int changed, int defaults) {
        widgets.SettingsWidgetsKt.ConfirmDialog(visible, () -> { onDismiss.invoke(); return kotlin.Unit.INSTANCE; }, confirmLabel, dismissLabel,
                () -> { onConfirm.invoke(); return kotlin.Unit.INSTANCE; }, destructive, title, body);
    }

    /** animatedEntry(modifier, delayMs, spec, enabled, mask): the entrance of a block, as placeholder (a.a_2.m0). */
    public static androidx.compose.ui.ModifierChain animatedEntry(androidx.compose.ui.Modifier modifier, int delayMs, Object spec, boolean enabled, int defaults) {
        return a.a_2.m0(modifier, delayMs, spec, enabled, defaults);
    }

    /**
     * The square of [bitmap] centred at (centreX, centreY), fractions of its width and height, whose side is sideFraction
     * of the bitmap's short side, kept inside the bitmap, as JPEG (quality 90) with its side in pixels.
     */
    public static CroppedCover cropSquare(android.graphics.Bitmap bitmap, float centreX, float centreY, float sideFraction) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int side = Math.max(1, Math.min(Math.min(w, h), Math.round(Math.min(w, h) * sideFraction)));
        int left = Math.max(0, Math.min(w - side, Math.round(centreX * w - side / 2f)));
        int top = Math.max(0, Math.min(h - side, Math.round(centreY * h - side / 2f)));
        android.graphics.Bitmap square = android.graphics.Bitmap.createBitmap(bitmap, left, top, side, side);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        square.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        if (square != bitmap) square.recycle();
        return new CroppedCover(out.toByteArray(), side);
    }

    /** cropSquare as CropBitmapAction reads it: the JPEG bytes in data, the side in offset. */
    public static app.library.MediaCodecAdapter cropSquareThumbnail(android.graphics.Bitmap bitmap, float centreX, float centreY, float sideFraction) {
        CroppedCover cropped = cropSquare(bitmap, centreX, centreY, sideFraction);
        return new app.library.MediaCodecAdapter(cropped.size, 0, cropped.bytes);
    }

    /** title(text, modifier, color, maxLines, composer, changed, mask): a sheet or section title (widgets.Widgets.title). */
    public static void title(String text, androidx.compose.ui.Modifier modifier, long color, int maxLines, Object composer, int changed, int defaults) {
        widgets.Widgets.title(text, modifier, color, maxLines, composer, changed, defaults);
    }

    /** button(onClick, modifier, color, height, b1, b2, content, composer, changed, mask) as a.a_2.j. */
    public static void button(Object onClick, androidx.compose.ui.Modifier modifier, long color, float height, boolean b1, boolean b2,
            Object content, Object composer, int changed, int defaults) {
        a.a_2.j(onClick, modifier, color, height, b1, b2, content, composer, changed, defaults);
    }

    /** appearAnimated(modifier, delayMs, spec, enabled, mask) as a.a_2.m0. */
    public static androidx.compose.ui.Modifier appearAnimated(androidx.compose.ui.Modifier modifier, int delayMs, Object spec, boolean enabled, int defaults) {
        return a.a_2.m0(modifier, delayMs, spec, enabled, defaults);
    }

    /** packIntPair(x, y): an IntOffset (or IntSize) packed into a long, x high and y low. */
    public static long packIntPair(int x, int y) {
        return androidx.compose.ui.unit.UnitsKt.packInts(x, y);
    }

    /** p(text, style, modifier, color, maxLines, overflow, composer, changed, mask) as a.a_2.p (AppText). */
    public static void p(String text, Object style, androidx.compose.ui.Modifier modifier, long color, int maxLines, Object overflow, Object composer,
            int changed, int defaults) {
        a.a_2.p(text, style, modifier, color, maxLines, overflow, composer, changed, defaults);
    }

    /** d(text, sizeSp, modifier, color, letterSpacing, composer, changed, mask) as a.a_2.d (a number or short caption). */
    public static void d(String text, int sizeSp, androidx.compose.ui.Modifier modifier, long color, float letterSpacing, Object composer, int changed, int defaults) {
        a.a_2.d(text, sizeSp, modifier, color, letterSpacing, composer, changed, defaults);
    }

    /** b(icon, description, onClick, modifier, size, iconSize, background, tint, unused, composer, changed, mask): a round icon button; mask bit 8 leaves modifier at its default. */
    public static void b(Object icon, String description, Object onClick, androidx.compose.ui.Modifier modifier, float size, float iconSize, long background,
            long tint, Object unused, Object composer, int changed, int defaults) {
        widgets.PlaylistWidgetsKt.RoundIconButton(icon, description,
                () -> { ((kotlin.jvm.functions.Function0<?>) onClick).invoke(); return kotlin.Unit.INSTANCE; },
                (defaults & 8) != 0 || modifier == null ? androidx.compose.ui.Modifier.Companion : modifier, size, iconSize, background, tint);
    }

    /** e(playing, color, sizeDp, modifier, composer, changed): the mark of the row that is the current song, playing or paused. */
    public static void e(boolean playing, long color, float sizeDp, androidx.compose.ui.Modifier modifier, Object composer, int changed) {
        widgets.PlaylistWidgetsKt.NowPlayingMark(playing, color, sizeDp, modifier == null ? androidx.compose.ui.Modifier.Companion : modifier);
    }

    /** IconButton(icon, label, index, onClick, composer, changed): the action sheets' card IconCard under the name its restart lambda ActionContent kind 1 calls. */
    public static void IconButton(e0.f_2 icon, String label, int index, f3.a_2 onClick, Object composer, int changed) {
        IconCard(icon, label, index, onClick, composer, changed);
    }
}
