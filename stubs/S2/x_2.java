// kotlin.collections.EmptySet under its optimized name: the read-only empty set, i its one instance.
package S2;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

public final class x_2 extends AbstractSet implements collections.EmptySet, collections.NoItems, java.io.Serializable {
    public static final x_2 i = new x_2();

    private x_2() {}

    @Override
    public Iterator iterator() { return Collections.emptyIterator(); }

    @Override
    public int size() { return 0; }

    @Override
    public String toString() { return "[]"; }
}
