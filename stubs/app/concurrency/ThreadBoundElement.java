// Invented name for kotlinx.coroutines.ThreadContextElement: update(context) is updateThreadContext(context).
package app.concurrency;

public interface ThreadBoundElement extends app.coroutine.Element {
    Object update(kotlin.coroutines.CoroutineContext context);
}
