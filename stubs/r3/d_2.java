// kotlinx.coroutines.android.HandlerContext under its optimized name: k is the handler it posts to.
package r3;

public final class d_2 {
    public final android.os.Handler k;

    public d_2(android.os.Handler handler) { this.k = handler; }

    public kotlinx.coroutines.android.HandlerDispatcher asDispatcher() { return kotlinx.coroutines.android.HandlerDispatcherKt.from(k); }
}
