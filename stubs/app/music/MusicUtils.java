// Invented merged class; this part holds the kotlin-stdlib members (CloseableKt.closeFinally, random in a range) as facades, toMediaItem, which hands on to the project's Song.toMediaItem, and the project's ArtistScreen (app/music/ArtistScreen.kt).
package app.music;

public final class MusicUtils {
    private MusicUtils() {}

    public static void closeAfterFailure(java.io.Closeable closeable, Throwable cause) { kotlin.io.CloseableKt.closeFinally(closeable, cause); }

    public static void closeSuppressed(java.io.Closeable closeable, Throwable cause) { kotlin.io.CloseableKt.closeFinally(closeable, cause); }

    /** random(range, Random.Default): IllegalArgumentException for an empty range. */
    public static int randomInRange(l3.d_2 range) {
        return kotlin.random.RandomKt.nextInt(kotlin.random.Random.Default, range.toIntRange());
    }

    /** The project's Song.toMediaItem (src/main/java/app/music/MediaItems.kt) under the merged class's name. */
    public static androidx.media3.common.MediaItem toMediaItem(app.library.Song song) { return MediaItemsKt.toMediaItem(song); }

    /** The artist screen (the project's, app/music/ArtistScreen.kt) as ScreenTransition calls it. */
    public static void ArtistScreen(viewmodel.MainViewModel vm, String name, runtime.Composer composer, int changed) { ArtistScreenKt.ArtistScreen(vm, name); }
}
