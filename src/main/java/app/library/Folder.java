package app.library;

import java.util.List;

/**
 * A folder of songs: its path relative to the storage root, its name (the last part of the path)
 * and its songs. Every instance is a FolderState; FileState is a further name.
 */
public abstract class Folder {
    public final String path;
    public final String name;
    public final List songs;

    Folder(String path, String name, List songs) {
        this.path = path;
        this.name = name;
        this.songs = songs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Folder)) {
            return false;
        }
        Folder folder = (Folder) other;
        return path.equals(folder.path) && name.equals(folder.name) && songs.equals(folder.songs);
    }

    @Override
    public final int hashCode() {
        return (path.hashCode() * 31 + name.hashCode()) * 31 + songs.hashCode();
    }

    @Override
    public final String toString() {
        return "Folder(path=" + path + ", name=" + name + ", songs=" + songs + ")";
    }
}
