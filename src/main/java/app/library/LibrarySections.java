package app.library;

import java.util.ArrayList;
import java.util.List;

/** The library screen's first tab: every music folder (FolderState), then the albums added last (at most 10). */
public final class LibrarySections {
    public final List folders;
    public final List recentAlbums;

    public LibrarySections(List folders, List recentAlbums) {
        this.folders = folders;
        this.recentAlbums = recentAlbums;
    }

    /** The sections of a library: its folder groups as folders, its newest albums first. */
    public static LibrarySections of(MusicLibrary library) {
        ArrayList folders = new ArrayList();
        for (Object g : library.folders) {
            Genre folder = (Genre) g;
            int slash = folder.name.lastIndexOf('/');
            folders.add(new FolderState(folder.name, folder.name.substring(slash + 1), folder.songs));
        }
        List albums = library.sortedAlbums;
        return new LibrarySections(folders, new ArrayList(albums.subList(0, Math.min(10, albums.size()))));
    }
}
