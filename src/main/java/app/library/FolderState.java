package app.library;

import java.util.List;

/** A folder of songs; Folder holds its members, FileState is a further name of it. */
public final class FolderState extends FileState {
    public FolderState(String path, String name, List songs) {
        super(path, name, songs);
    }
}
