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

    /** MenuRow(...): the library list row k1.d_2.m (ListRow) under the name its restart lambda ComposableWrapper calls. */
    public static void MenuRow(int index, int total, boolean selectable, String title, String subtitle, String count, boolean selected,
            functions.NoArgCallback onClick, lambdas.ComposableBlock trailing, Object composer, int changed, int defaults) {
        k1.d_2.m(index, total, selectable, title, subtitle, count, selected, onClick::invoke, trailing, composer, changed, defaults);
    }

    /** The home list NowPlayingSection(vm, library, player state, resume song, padding, composer, changed): screens.IoUtils.HomeSections. */
    public static void NowPlayingSection(viewmodel.MusicViewModel vm, app.library.MusicLibrary library, app.hq.sound.PlayerUiState state,
            app.library.Song resume, androidx.compose.foundation.layout.PaddingValues padding, Object composer, int changed) {
        screens.IoUtils.HomeSections((viewmodel.MainViewModel) vm, library, state, resume, padding);
    }
}
