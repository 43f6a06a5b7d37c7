/*
 * Each call builds the row for one index of the lazy list: it reads the folder at that index and
 * works out the count, name and subtitle shown. It then hands them to the row composable with a
 * click lambda, and that lambda chooses between navigating and toggling the selection each time it
 * runs, not when the row is built.
 */
package app.music.ui;

import app.library.Folder;
import app.library.LyricsApi;
import java.util.List;

/**
 * A folder row of the library's first tab (LazyListBuilder): the folder's path over its song count; a
 * tap opens the folder in the screen (the path holder). While selecting (selecting holds true) a tap adds or drops
 * the folder's songs in the selection instead.
 */
public final class FolderRowContent extends g3.i_2 implements f3.g_2 {
    public final List folders;
    public final runtime.Holder path;
    public final int total;
    public final runtime.Holder selecting;
    public final runtime.Holder selection;
    public final boolean selectable;

    public FolderRowContent(List folders, runtime.Holder path, int total, runtime.Holder selecting, runtime.Holder selection,
            boolean selectable) {
        super(4);
        this.folders = folders;
        this.path = path;
        this.total = total;
        this.selecting = selecting;
        this.selection = selection;
        this.selectable = selectable;
    }

    @Override
    public final Object f(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        int index = ((Number) indexArg).intValue();
        G.p_2 composer = (G.p_2) composerArg;
        Folder folder = (Folder) this.folders.get(index);
        composer.U(-1408131705);
        String count = o3.j_2.T0(String.valueOf(folder.songs.size()), 2);
        String name = o3.j_2.R0(folder.path) ? "Internal storage" : folder.path;
        String subtitle = LyricsApi.pluralize("song", folder.songs.size());
        f3.a_2 onClick = () -> {
            if (Boolean.TRUE.equals(this.selecting.getValue())) {
                // Works on a copy of the current selection and sets the copy back, so the holder
                // receives a new set instead of having its set changed in place.
                java.util.LinkedHashSet picked = new java.util.LinkedHashSet((java.util.Collection) this.selection.getValue());
                boolean all = true;
                // all stays true only when every song id of the folder is already picked; a folder
                // with no songs leaves it true, and then the selection is set back unchanged.
                for (Object song : folder.songs) all &= picked.contains(((app.library.Song) song).id);
                for (Object song : folder.songs) {
                    long id = ((app.library.Song) song).id;
                    // The folder toggles as a group: if all its songs are picked they are all
                    // dropped, otherwise all are added, so with 2 of 3 picked a tap adds the
                    // third.
                    if (all) picked.remove(id); else picked.add(id);
                }
                this.selection.setValue(picked);
            } else {
                this.path.setValue(folder.path);
            }
            return kotlin.Unit.INSTANCE;
        };
        k1.d_2.m(index, this.total, this.selectable, name, subtitle, count, false, onClick, null, composer, 0, 64);
        composer.p(false);
        return kotlin.Unit.INSTANCE;
    }
}
