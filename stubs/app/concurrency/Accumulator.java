// Invented name for kotlinx.coroutines' ThreadState: the values and elements saved while a context is entered.
package app.concurrency;

public final class Accumulator {
    public final kotlin.coroutines.CoroutineContext context;
    public final Object[] values;
    public final ThreadBoundElement[] elements;
    public int index;

    public Accumulator(kotlin.coroutines.CoroutineContext context, int n) {
        this.context = context;
        this.values = new Object[n];
        this.elements = new ThreadBoundElement[n];
    }
}
