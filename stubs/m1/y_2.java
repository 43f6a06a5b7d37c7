// Stand-in for media3's util.Util under its short name m1.y_2 (a = SDK_INT, b = DEVICE_DEBUG_INFO, H = postOrRun, w = getTrackTypeString).
package m1;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

public final class y_2 {
    public static final int a = Build.VERSION.SDK_INT;
    public static final String b = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + Build.VERSION.SDK_INT;

    private y_2() {}

    /** Runs the runnable now when on the handler's thread, else posts it. */
    public static boolean H(Handler handler, Runnable runnable) {
        if (!handler.getLooper().getThread().isAlive()) return false;
        if (handler.getLooper() == Looper.myLooper()) {
            runnable.run();
            return true;
        }
        return handler.post(runnable);
    }

    public static String w(int trackType) {
        switch (trackType) {
            case -1: return "unknown";
            case 0: return "default";
            case 1: return "audio";
            case 2: return "video";
            case 3: return "text";
            case 4: return "image";
            default: return trackType >= 10000 ? "custom (" + trackType + ")" : "?";
        }
    }
}
