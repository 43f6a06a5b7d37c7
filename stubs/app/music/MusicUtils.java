// Invented merged class; this part holds the kotlin-stdlib members (CloseableKt.closeFinally, random in a range) as facades, and toMediaItem, ArtistScreen, SettingsScreen, updateSettings, LyricsPanel and launchLoad, which hand on to the project's code.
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

    /** The project's settings screen (src/main/java/app/music/SettingsScreen.kt) as Java callers call it: (vm, composer, changed). */
    public static void SettingsScreen(viewmodel.MainViewModel vm, Object composer, int changed) { SettingsScreenKt.SettingsScreen(vm); }

    /** The project's settings writer (SettingsScreen.kt): applies transform to the playback settings and keeps them. */
    @SuppressWarnings("unchecked")
    public static void updateSettings(viewmodel.MainViewModel vm, Object scope, kotlin.jvm.functions.Function1 transform) {
        SettingsScreenKt.updateSettings(vm, scope, transform);
    }

    /** The artist screen (the project's, app/music/ArtistScreen.kt) as ScreenTransition calls it. */
    public static void ArtistScreen(viewmodel.MainViewModel vm, String name, runtime.Composer composer, int changed) {
        composer.V(1603316318);
        ArtistScreenKt.ArtistScreen(vm, name);
        // Its restart lambda: ActionRowContent (calls it again as E2.b_2.a).
        runtime.RestartScope scope = composer.t();
        if (scope != null) scope.d = new app.music.ui.ActionRowContent(vm, name, changed, 0);
    }

    /** The lock-screen artwork flag (the lock_cover setting), kept by SourceUpdater from the playback settings. */
    public static boolean showAlbumArt = true;

    /** The MusicBrainz release query for an album: its title and its artist as phrases (Lucene syntax, quotes escaped). */
    public static String buildSearchQuery(String artist, String album) {
        return "release:\"" + album.replace("\\", "\\\\").replace("\"", "\\\"") + "\" AND artist:\""
                + artist.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    /** The project's relative date ("today", "3 days ago", "2 Mar") of widgets/BrowseWidgets.kt. */
    public static String formatRelativeDate(long millis) { return widgets.BrowseWidgetsKt.formatRelativeDate(millis); }
    /** The lyrics sheet (the project's, app/lyrics/LyricsSheet.kt) as ItemCallback kind 0 calls it: (vm, song, onClose, composer, changed). */
    public static void LyricsPanel(viewmodel.MainViewModel vm, app.library.Song song, kotlin.jvm.functions.Function0 onClose, Object composer, int changed) {
        app.lyrics.LyricsSheetKt.LyricsSheet(vm, song, () -> { onClose.invoke(); return kotlin.Unit.INSTANCE; });
    }

    /** LyricsScreen's find (app/lyrics/LyricsSheet.kt launchLoad): (scope, looking, status, song, vm, save count). */
    @SuppressWarnings("unchecked")
    public static void launchLoad(kotlinx.coroutines.CoroutineScope scope, runtime.Holder looking, runtime.Holder status, app.library.Song song,
                                  viewmodel.MainViewModel vm, runtime.IntHolder saveCount) {
        app.lyrics.LyricsSheetKt.launchLoad(scope, looking, status, song, vm, saveCount);
    }

    /** NowPlayingSheet(vm, visible, savedLyrics, searching, onFindOnline, onDismiss, onSave, composer, changed): the lyrics
     *  editor sheet (the project's, app/music/LyricsEditorSheet.kt); its restart lambda is ShareSettingsContent. */
    public static void NowPlayingSheet(viewmodel.MainViewModel vm, boolean visible, String savedLyrics, boolean searching, f3.a_2 onFindOnline,
                                       f3.a_2 onDismiss, f3.c_2 onSave, Object composer, int changed) {
        runtime.ComposerImpl c = (runtime.ComposerImpl) composer;
        c.V(-1318262981);
        LyricsEditorSheetKt.LyricsEditorSheet(vm, visible, savedLyrics, searching, onFindOnline, onDismiss, onSave);
        runtime.RestartScope scope = c.t();
        if (scope != null) scope.d = new app.music.ui.ShareSettingsContent(vm, visible, savedLyrics, searching, onFindOnline, onDismiss, onSave, changed);
    }
}
