// Invented merged holder; this part holds the app's song cover composable as the Java screens call it: (song, cornerDp, modifier, b1, b2, composer, changed, defaults); it hands on to the project's SongCover.
package artwork;

public final class IoUtils {
    private IoUtils() {}

    public static void SongArtwork(app.library.Song song, int cornerDp, androidx.compose.ui.Modifier modifier, boolean large, boolean b2,
            Object composer, int changed, int defaults) {
        app.music.ui.NowPlayingPartsKt.SongCover(song, modifier == null ? androidx.compose.ui.Modifier.Companion : modifier);
    }
}
