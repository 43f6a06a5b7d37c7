package library;

/** A length in milliseconds as m:ss (or h:mm:ss), under the up-next sheet's name (LyricsApi.formatDuration). */
public final class Durations {
    private Durations() {}

    public static String format(long ms) {
        return app.library.LyricsApi.formatDuration(ms);
    }
}
