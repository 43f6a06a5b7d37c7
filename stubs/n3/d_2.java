// Stand-in for kotlin.sequences.GeneratorSequence under its optimized name (the int is the merged class id).
package n3;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class d_2 implements Sequence {
    private final Function0 seed;
    private final Function1 next;

    public d_2(Function0 seed, Function1 next, int classId) {
        this.seed = seed;
        this.next = next;
    }

    /** seed(), then next(previous) until it gives null. */
    @Override
    public Iterator iterator() {
        return new Iterator() {
            private Object item;
            private int state = -2; // -2 first, -1 unknown, 0 done, 1 ready

            private void compute() {
                item = state == -2 ? seed.invoke() : next.invoke(item);
                state = item == null ? 0 : 1;
            }

            @Override
            public boolean hasNext() {
                if (state < 0) compute();
                return state == 1;
            }

            @Override
            public Object next() {
                if (state < 0) compute();
                if (state == 0) throw new NoSuchElementException();
                state = -1;
                return item;
            }
        };
    }
}
