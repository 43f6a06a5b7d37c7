// The read-only list a kotlin.collections.builders.ListBuilder gives when built.
package T2;

import java.util.AbstractList;
import java.util.List;

public final class BuiltList extends AbstractList implements collections.SizedList, java.util.RandomAccess {
    private final List items;

    public BuiltList(List items) { this.items = items; }

    @Override
    public Object get(int index) { return items.get(index); }

    @Override
    public int size() { return items.size(); }
}
