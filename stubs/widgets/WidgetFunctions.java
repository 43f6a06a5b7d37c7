// Invented merged class; this part holds the kotlin-stdlib members (RangesKt.coerceIn, ByteStreamsKt.readBytes) as facades.
package widgets;

public final class WidgetFunctions {
    private WidgetFunctions() {}

    public static int coerceIn(int value, int min, int max) { return kotlin.ranges.RangesKt.coerceIn(value, min, max); }

    public static byte[] readBytes(java.io.InputStream input) throws java.io.IOException { return kotlin.io.ByteStreamsKt.readBytes(input); }

    /** SongArtwork(song, cornerDp, modifier, large, tinted, composer, changed, mask): the app's song artwork (app.music.ui.IoUtils). */
    public static void SongArtwork(app.library.Song song, int cornerDp, androidx.compose.ui.Modifier modifier, boolean large, boolean tinted,
            Object composer, int changed, int defaults) {
        app.music.ui.IoUtils.SongArtwork(song, cornerDp, modifier, large, tinted, composer, changed, defaults);
    }
}
