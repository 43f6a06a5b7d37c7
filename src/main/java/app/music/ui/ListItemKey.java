package app.music.ui;

import app.library.Album;
import app.library.Folder;

/** The key of a library row: 2 a folder ("f:" + path), 3 an album ("a:" + id). */
public final class ListItemKey extends g3.i_2 implements f3.c_2 {
    public final int id;

    public ListItemKey(int id, byte unused) {
        super(1);
        this.id = id;
    }

    @Override
    public final Object b(Object item) {
        if (this.id == 2) {
            return "f:" + ((Folder) item).path;
        }
        return "a:" + ((Album) item).id;
    }
}
