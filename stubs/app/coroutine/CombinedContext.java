// Invented name for kotlin.coroutines.CombinedContext: an element on top of the rest of a context.
package app.coroutine;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * This class has no equals or hashCode, so two contexts holding the same elements compare by
 * identity, while Kotlin's CombinedContext compares them by content.
 */
public final class CombinedContext implements Context2, java.io.Serializable {
    public final app.coroutine.Element element;
    public final Context2 left;

    public CombinedContext(app.coroutine.Element element, Context2 left) {
        this.element = element;
        this.left = left;
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        E found = element.get(key);
        return found != null ? found : left.get(key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return operation.invoke(left.fold(initial, operation), element);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) { return CoroutineContext.DefaultImpls.plus(this, context); }

    @Override
    public Context2 minusKey(CoroutineContext.Key<?> key) {
        if (element.get(key) != null) return left;
        Context2 newLeft = left.minusKey(key);
        if (newLeft == left) return this;
        if (newLeft == EmptyContext.INSTANCE) return element;
        return new CombinedContext(element, newLeft);
    }

    @Override
    public String toString() {
        return "[" + fold("", (acc, e) -> acc.isEmpty() ? e.toString() : acc + ", " + e) + "]";
    }
}
