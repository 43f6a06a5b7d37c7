// Invented name for kotlin.coroutines.CoroutineContext (minusKey keeps the invented type).
package app.coroutine;

import kotlin.coroutines.CoroutineContext;

public interface Context2 extends CoroutineContext {
    @Override
    Context2 minusKey(CoroutineContext.Key<?> key);
}
