package artwork;

/** The song cover as EditAction calls it: Artwork(song, cornerDp, modifier, large, tinted, composer, changed, mask) is widgets.SongTile. */
public final class ArtworkKt {
    private ArtworkKt() {}

    public static void Artwork(app.library.Song song, float cornerDp, androidx.compose.ui.Modifier modifier, boolean large, boolean tinted,
            Object composer, int changed, int defaults) {
        widgets.QueueWidgetsKt.SongTile(song, Math.round(cornerDp), (defaults & 4) != 0 || modifier == null ? androidx.compose.ui.Modifier.Companion : modifier);
    }
}
