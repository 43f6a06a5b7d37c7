// Stand-in for media3's util.Log under the invented name logging.AppLog (warn = Log.w).
package logging;

public final class AppLog extends m1.a_2 {
    private AppLog() {}

    public static void warn(String tag, String message) {
        l(tag, message);
    }
}
