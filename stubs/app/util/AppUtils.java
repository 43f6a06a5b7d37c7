// Invented merged class; this part holds kotlin.io.FilesKt.readText(file, UTF_8) as a facade.
package app.util;

public final class AppUtils {
    private AppUtils() {}

    public static String readFileText(java.io.File file) { return kotlin.io.FilesKt.readText(file, kotlin.text.Charsets.UTF_8); }
}
