package app.music.ui;

import java.util.List;

/** The content type of a library row by index: the rows of one run share one type (2 folders, 3 albums). */
public final class ListItemType extends g3.i_2 implements f3.c_2 {
    public final int id;
    public final List items;

    public ListItemType(int id, List items) {
        super(1);
        this.id = id;
        this.items = items;
    }

    @Override
    public final Object b(Object index) {
        this.items.get(((Number) index).intValue());
        return Integer.valueOf(this.id);
    }
}
