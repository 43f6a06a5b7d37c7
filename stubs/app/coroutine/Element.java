// Invented name for kotlin.coroutines.CoroutineContext.Element.
package app.coroutine;

import kotlin.coroutines.CoroutineContext;

public interface Element extends Context2, CoroutineContext.Element {
    @Override
    Context2 minusKey(CoroutineContext.Key<?> key);
}
