// Merged optimized class; this part holds the kotlin-stdlib members (ResultKt, CollectionsKt, ComparisonsKt, MathKt) as facades.
package i3;

import java.util.List;

public final class a_2 {
    private a_2() {}

    public static List A(Object element) { return kotlin.collections.CollectionsKt.listOf(element); }

    public static int F(float value) { return kotlin.math.MathKt.roundToInt(value); }

    public static void J(Object result) { kotlin.ResultKt.throwOnFailure(result); }

    public static List n(List builder) { return new T2.BuiltList(builder); }

    public static int r(Comparable a, Comparable b) { return kotlin.comparisons.ComparisonsKt.compareValues(a, b); }

    public static Object s(Throwable exception) { return kotlin.ResultKt.createFailure(exception); }

    public static T2.b_2 v() { return new T2.b_2(); }

    /** The content URI of the audio file with this media-store id (the app's Song.uri, merged here). */
    public static android.net.Uri I(long id) {
        return app.music.SongUri.songUri(id);
    }

    /** Icon(icon, tint, modifier, size, composer, changed, mask): mask bits 4, 8 leave modifier and size at their defaults (widgets.AppIcon). */
    public static void d(Object icon, long tint, androidx.compose.ui.Modifier modifier, float size, Object composer, int changed, int defaults) {
        widgets.SettingsWidgetsKt.AppIcon(icon, tint, (defaults & 4) != 0 || modifier == null ? androidx.compose.ui.Modifier.Companion : modifier,
                (defaults & 8) != 0 ? 24f : size);
    }

    /** QueueSheet(vm, visible, library, playerState, onOpen, onClose) (src/main/java/app/ui/sheets/QueueSheet.kt), as its restart lambda ImportSheetContent calls it. */
    public static void e(viewmodel.MainViewModel vm, boolean visible, app.library.MusicLibrary library, app.hq.sound.PlayerUiState playerState,
            kotlin.jvm.functions.Function0 onOpen, kotlin.jvm.functions.Function0 onClose, Object composer, int changed) {
        app.ui.sheets.QueueSheetKt.QueueSheet(vm, visible, library, playerState,
                () -> { onOpen.invoke(); return kotlin.Unit.INSTANCE; }, () -> { onClose.invoke(); return kotlin.Unit.INSTANCE; });
    }
}
