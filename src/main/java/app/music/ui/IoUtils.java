package app.music.ui;

import app.library.Song;

/** The app composables the song rows call by this name (unqualified in app.music.ui); SongArtwork is widgets.SongTile (as k1.d_2.e). */
public final class IoUtils {
    private IoUtils() {}

    /** SongArtwork(song, cornerDp, modifier, large, tinted, composer, changed, mask); mask bit 4 leaves the modifier at its default. */
    public static void SongArtwork(Song song, int cornerDp, androidx.compose.ui.Modifier modifier, boolean large, boolean tinted, Object composer,
            int changed, int defaults) {
        widgets.QueueWidgetsKt.SongTile(song, cornerDp, (defaults & 4) != 0 || modifier == null ? androidx.compose.ui.Modifier.Companion : modifier);
    }
}
