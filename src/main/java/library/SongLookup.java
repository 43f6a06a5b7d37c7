package library;

import app.library.Song;

/** Finds a library song by its id (the up-next sheet's view of the library; null when it is not on the phone any more). */
public interface SongLookup {
    Song find(long id);
}
