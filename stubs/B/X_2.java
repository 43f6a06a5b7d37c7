// Stand-in for the key function of Compose's items(list, key = ...) under its merged name (B.X_2): the key of the item at an index is the
// key function applied to that element of the list (the same shape for every id).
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
        return ((kotlin.jvm.functions.Function1) key).invoke(items.get(((Number) index).intValue()));
    }
}
