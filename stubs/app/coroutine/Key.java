// Invented name for kotlin.coroutines.ContinuationInterceptor.Key.
package app.coroutine;

public final class Key implements kotlin.coroutines.CoroutineContext.Key<Element2> {
    public static final Key INSTANCE = new Key();

    private Key() {}
}
