// Stand-in for kotlin.ranges.IntProgressionIterator under its optimized name: field k is hasNext, a() is nextInt().
package l3;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class c_2 implements Iterator<Integer> {
    private final int step;
    private final int finalElement;
    /**
     * Kotlin's iterator keeps this hasNext flag private; here callers can read and overwrite it.
     */
    public boolean k;
    private int next;

    public c_2(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        this.k = step > 0 ? first <= last : first >= last;
        this.next = k ? first : last;
    }

    public int a() {
        int value = next;
        if (value == finalElement) {
            if (!k) throw new NoSuchElementException();
            k = false;
        } else {
            next += step;
        }
        return value;
    }

    @Override
    public boolean hasNext() { return k; }

    @Override
    public Integer next() { return a(); }
}
