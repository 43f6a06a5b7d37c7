// kotlin.coroutines.CoroutineContext.Element under its optimized name (its key is a V2.g_2).
package V2;

public interface f_2 extends kotlin.coroutines.CoroutineContext.Element {
    @Override
    g_2 getKey();
}
