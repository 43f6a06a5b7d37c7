// Stand-in for kotlin.collections.AbstractList's iterator under its optimized name: walks a list from an index.
package S2;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class b_2 implements Iterator {
    private final List list;
    private int index;

    public b_2(int start, List list) {
        this.index = start;
        this.list = list;
    }

    @Override
    public boolean hasNext() { return index < list.size(); }

    @Override
    public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        return list.get(index++);
    }
}
