package app.library;

/** A length in milliseconds as m:ss (or h:mm:ss), under the queue rows' name (LyricsApi.formatDuration). */
public final class TimeFormat {
    private TimeFormat() {}

    public static String formatDuration(long ms) {
        return LyricsApi.formatDuration(ms);
    }
}
