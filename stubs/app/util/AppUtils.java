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

    public static androidx.compose.ui.ModifierChain d0(androidx.compose.ui.Modifier modifier, boolean enabled, String onClickLabel, Object onClick, int mask) {
        return a.a_2.d0(modifier, enabled, onClickLabel, onClick, mask);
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

    /** A square cut of a picture as JPEG: its bytes and its side in pixels (what cropSquare gives). */
    public static final class SquareCrop {
        public final byte[] bytes;
        public final int size;

        public SquareCrop(byte[] bytes, int size) {
            this.bytes = bytes;
            this.size = size;
        }
    }

    /**
     * The project's square crop of a cover picture: a square of side size times the short side, centred at (centerX, centerY)
     * as fractions of the width and height and kept inside the picture, scaled down to at most 1200 pixels and encoded as JPEG
     * (quality 90).
     */
    public static SquareCrop cropSquare(android.graphics.Bitmap bitmap, float centerX, float centerY, float size) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int side = Math.max(1, Math.min(Math.round(Math.min(width, height) * Math.min(1f, Math.max(0f, size))), Math.min(width, height)));
        int left = Math.min(Math.max(0, Math.round(centerX * width - side / 2f)), width - side);
        int top = Math.min(Math.max(0, Math.round(centerY * height - side / 2f)), height - side);
        int out = Math.min(side, 1200);
        android.graphics.Bitmap square = android.graphics.Bitmap.createBitmap(bitmap, left, top, side, side);
        if (out != side) square = android.graphics.Bitmap.createScaledBitmap(square, out, out, true);
        java.io.ByteArrayOutputStream stream = new java.io.ByteArrayOutputStream();
        square.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, stream);
        return new SquareCrop(stream.toByteArray(), out);
    }

    /** StyledText(text, style, modifier, color, maxLines, overflow, composer, changed, mask), the 9-argument form: as styledText. */
    public static void StyledText(String text, androidx.compose.ui.text.TextStyle style, androidx.compose.ui.Modifier modifier, long color, int maxLines,
            Object overflow, Object composer, int changed, int defaults) {
        styledText(text, style, modifier, color, maxLines, overflow, composer, changed, defaults);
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
}
