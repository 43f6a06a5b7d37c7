// Stand-in for the key function of Compose's items(list, key = ...) under its merged name (B.X_2): the key of the item at an index is the
// key function applied to that element of the list (the same shape for every id; a two-argument key also gets the index).
package B;

import java.util.List;

public class X_2 extends g3.i_2 implements f3.c_2 {
    public final int id;
    public final Object key;
    public final List items;

    public X_2(int id, Object key, List items) {
        super(1);
        this.id = id;
        this.key = key;
        this.items = items;
    }

    @Override
    public Object b(Object index) {
        Object item = items.get(((Number) index).intValue());
        // itemsIndexed(list, key = { i, item -> ... }) hands the key function the index as well.
        if (!(key instanceof kotlin.jvm.functions.Function1)) return ((kotlin.jvm.functions.Function2) key).invoke(index, item);
        return ((kotlin.jvm.functions.Function1) key).invoke(item);
    }
}
