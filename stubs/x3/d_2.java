// kotlinx.coroutines.scheduling.DefaultIoScheduler under its optimized name: k is Dispatchers.IO.
package x3;

public final class d_2 {
    private d_2() {}

    public static final kotlinx.coroutines.CoroutineDispatcher k = kotlinx.coroutines.Dispatchers.getIO();
}
