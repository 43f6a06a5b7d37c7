package app.library;

import java.util.List;

/** A group of songs under one name (MusicLibrary groups by folder), its songs sorted by file name. */
public final class Genre {
    public final String name;
    public final List songs;

    public Genre(String name, List songs) {
        this.name = name;
        this.songs = songs;
    }
}
