// Stand-in for Guava's Ints.IntArrayAsList under its short name O2.b_2: a list view of array i from index j (inclusive) to k (exclusive).
package O2;

import java.util.AbstractList;
import java.util.RandomAccess;

public final class b_2 extends AbstractList<Integer> implements RandomAccess {
    public final int[] i;
    public final int j;
    public final int k;

    public b_2(int[] array, int start, int end) {
        this.i = array;
        this.j = start;
        this.k = end;
    }

    @Override
    public Integer get(int index) {
        if (index < 0 || index >= size()) throw new IndexOutOfBoundsException("index " + index + " size " + size());
        return i[j + index];
    }

    @Override
    public Integer set(int index, Integer element) {
        Integer old = get(index);
        i[j + index] = element;
        return old;
    }

    @Override
    public int size() {
        return k - j;
    }
}
