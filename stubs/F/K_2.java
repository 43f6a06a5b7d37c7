// The content-type function of Compose's items(list, ...) under its merged name (F.K_2): the project's IndexAccessor under
// another name (it reads the element at the index; the content type is null).
package F;

import java.util.List;

public final class K_2 extends g3.i_2 implements f3.c_2 {
    private final app.music.ui.IndexAccessor accessor;

    public K_2(int id, List items) {
        super(1);
        this.accessor = new app.music.ui.IndexAccessor(id, items);
    }

    @Override
    public Object b(Object index) {
        return accessor.b(index);
    }
}
