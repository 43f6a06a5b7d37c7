// kotlinx.coroutines.scheduling.DefaultScheduler under its optimized name: hands every task on to Dispatchers.Default.
package x3;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Unlike the real DefaultScheduler, it runs no thread pool of its own and forwards every call to
 * Dispatchers.Default.
 */
public final class e_2 extends CoroutineDispatcher {
    public static final e_2 INSTANCE = new e_2();

    private e_2() {}

    @Override
    public void dispatch(CoroutineContext context, Runnable block) { Dispatchers.getDefault().dispatch(context, block); }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) { return Dispatchers.getDefault().isDispatchNeeded(context); }

    @Override
    public String toString() { return Dispatchers.getDefault().toString(); }
}
