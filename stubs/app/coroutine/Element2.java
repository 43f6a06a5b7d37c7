// Invented name for kotlin.coroutines.ContinuationInterceptor (the element stored under app.coroutine.Key).
package app.coroutine;

public interface Element2 extends Element {
}
