package app.music.ui;

import java.util.List;

public final class IndexAccessor extends g3.i_2 implements f3.c_2 {
    public final int $r8$classId;
    public final List $items;

    public IndexAccessor(int i, List list) {
        super(1);
        this.$r8$classId = i;
        this.$items = list;
    }

    @Override
    public final Object b(Object p1) {
        // Every variant only reads the element at the given index.
        int index = ((Number) p1).intValue();
        // The element is discarded and null returned; an index outside the list throws from
        // List.get.
        this.$items.get(index);
        return null;
    }
}
