package app.library;

import java.util.List;

/** A name of Folder (search results); every instance is a FolderState. */
public abstract class FileState extends Folder {
    FileState(String path, String name, List songs) {
        super(path, name, songs);
    }
}
