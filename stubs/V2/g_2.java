// kotlin.coroutines.CoroutineContext.Key under its optimized name.
package V2;

public interface g_2<E extends kotlin.coroutines.CoroutineContext.Element> extends kotlin.coroutines.CoroutineContext.Key<E> {
}
