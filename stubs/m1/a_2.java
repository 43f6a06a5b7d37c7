// Stand-in for media3's util.Log under its short name m1.a_2 (i = Log.i, f = Log.e with throwable, l = Log.w), over android.util.Log.
package m1;

import android.util.Log;

public class a_2 {
    protected a_2() {}

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void f(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    public static void l(String tag, String message) {
        Log.w(tag, message);
    }
}
