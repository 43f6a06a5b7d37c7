// Invented merged class; this part holds the kotlin-stdlib members (ResultKt, CollectionsKt) as facades.
package helpers;

public final class ResultUtils {
    private ResultUtils() {}

    public static Object createFailure(Throwable exception) { return kotlin.ResultKt.createFailure(exception); }

    public static java.util.List listOf(Object element) { return kotlin.collections.CollectionsKt.listOf(element); }

    /** The song's content URI (the app's songUri). */
    public static android.net.Uri songUri(long id) { return app.music.SongUri.songUri(id); }
}
