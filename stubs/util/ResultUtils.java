// Invented merged class; this part holds kotlin.ResultKt.createFailure as a facade, and Compose's Size(width, height),
// packed (packSize).
package util;

public final class ResultUtils {
    private ResultUtils() {}

    public static Object createFailure(Throwable exception) { return kotlin.ResultKt.createFailure(exception); }

    public static long packSize(float width, float height) { return androidx.compose.ui.geometry.PackedGeometry.size(width, height); }

    /** Icon(icon, tint, modifier, size, composer, changed, mask): mask bit 4 leaves the modifier at its default (widgets.AppIcon). */
    public static void Icon(Object icon, long tint, androidx.compose.ui.Modifier modifier, int size, Object composer, int changed, int defaults) {
        widgets.SettingsWidgetsKt.AppIcon(icon, tint, (defaults & 4) != 0 || modifier == null ? androidx.compose.ui.Modifier.Companion : modifier, size);
    }

    /** songUri(id): the song's content URI in the media store (content://media/external/audio/media/<id>). */
    public static android.net.Uri songUri(long id) {
        return android.content.ContentUris.withAppendedId(android.provider.MediaStore.Audio.Media.getContentUri("external"), id);
    }
}
