// Invented name used without import in app.music.ui for a string-concatenation outline: join(prefix, text) = prefix + text.
package app.music.ui;

public final class PathUtils {
    private PathUtils() {}

    public static String join(String prefix, String text) { return prefix.concat(text); }
}
