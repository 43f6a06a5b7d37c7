package app.music.ui;

import java.util.List;

/** The content type of a song row by index (kind 0): every song row has the one type "song". */
public final class SongTypeSelector extends g3.i_2 implements f3.c_2 {
    public final int kind;
    public final List items;

    public SongTypeSelector(int kind, List items) {
        super(1);
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object b(Object index) {
        this.items.get(((Number) index).intValue());
        return "song";
    }
}
