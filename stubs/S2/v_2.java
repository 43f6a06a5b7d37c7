// kotlin.collections.EmptyList under its optimized name: the read-only empty list, i its one instance.
package S2;

import java.util.AbstractList;
import java.util.RandomAccess;

public final class v_2 extends AbstractList implements collections.EmptyList, collections.EmptyLists, RandomAccess, java.io.Serializable {
    public static final v_2 i = new v_2();

    private v_2() {}

    @Override
    public Object get(int index) { throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + "."); }

    @Override
    public int size() { return 0; }

    @Override
    public String toString() { return "[]"; }
}
