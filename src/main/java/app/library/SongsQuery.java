/*
 * Coroutine step that queries LibraryRepository.audioUri through the ContentResolver, excluding
 * ringtones, alarms and notifications, and turns each row into a Song. Cursor columns are read by
 * index in projection order, so the two must change together. Blank or "<unknown>" text is treated
 * as missing. A missing title falls back to one derived from the file name, artist and album fall
 * back to placeholder names, and album artist becomes null. The list is returned empty when the
 * query yields no cursor.
 */
package app.library;

import android.database.Cursor;

import java.util.ArrayList;

public final class SongsQuery extends X2.i_2 implements f3.e_2 {
    /**
     * Supplies the context whose ContentResolver runs the query.
     */
    public final LibraryRepository repository;

    public SongsQuery(final LibraryRepository repository, kotlin.coroutines.Continuation $completion) {
        super(2, $completion);
        this.repository = repository;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        // Runs m on a new instance from i with Unit as the result.
        return ((SongsQuery) i((kotlin.coroutines.Continuation) p2, (kotlinx.coroutines.CoroutineScope) p1)).m(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object value) {
        // The incoming value is dropped; only the repository is carried over.
        return new SongsQuery(this.repository, continuation);
    }

    @Override
    public final Object m(Object $result) {
        i3.a_2.J($result);
        String audioPermission = LibraryRepository.audioPermission;
        LibraryRepository repo = repository;

        // Positions matter: the reads below go by index, e.g. 11 is _display_name and 7 is track.
        String[] projection = {
                "_id",
                "title",
                "artist",
                "album",
                "album_id",
                "album_artist",
                "duration",
                "track",
                "year",
                "date_added",
                "relative_path",
                "_display_name",
                "mime_type",
                "_size",
                "genre"
        };

        ArrayList tempSongs = new ArrayList<>();

        // The query may return null, in which case the empty list is returned.
        Cursor c = repo.context.getContentResolver().query(LibraryRepository.audioUri, projection, "is_ringtone=0 AND is_alarm=0 AND is_notification=0", null, null);

        if (c != null) {
            try {
                while (c.moveToNext()) {
                    String fileName = c.getString(11);
                    // Rows with no display name are skipped entirely.
                    if (fileName == null) {
                        continue;
                    }

                    String trackRaw = c.getString(7);

                    int trackFull;
                    String trackText;
                    Integer trackNumber;
                    // Any null step in the parse chain leaves the track at 0, which later gives
                    // track 0 and disc 1.
                    if (trackRaw != null && (trackText = o3.j_2.g1(o3.j_2.d1(trackRaw, '/')).toString()) != null
                            && (trackNumber = o3.q_2.I0(trackText)) != null) {
                        trackFull = trackNumber;
                    } else {
                        trackFull = 0;
                    }

                    String artistRaw = c.getString(2);
                    // Blank values as judged by o3.j_2.R0, and the "<unknown>" marker, count as
                    // missing.
                    String artist = artistRaw != null ? (!o3.j_2.R0(artistRaw) && !artistRaw.equals("<unknown>") ? artistRaw : null) : null;
                    if (artist == null) {
                        artist = "Unknown artist";
                    }

                    long id = c.getLong(0);
                    String titleRaw = c.getString(1);

                    String title;
                    resolveTitle:
                    {
                        if (titleRaw != null) {
                            title = !o3.j_2.R0(titleRaw) ? titleRaw : null;
                            if (title != null) {
                                break resolveTitle;
                            }
                        }

                        // Without a usable title, the name comes from o3.j_2.e1 applied to the
                        // display name with '.'.
                        title = o3.j_2.e1(fileName, '.', fileName);
                    }

                    String albumRaw = c.getString(3);
                    String album = albumRaw != null
                            ? (!o3.j_2.R0(albumRaw) && !albumRaw.equals("<unknown>") ? albumRaw : null)
                            : null;
                    if (album == null) {
                        album = "Unknown album";
                    }

                    long albumId = c.getLong(4);
                    String albumArtistRaw = c.getString(5);
                    // Unlike artist and album, a missing album artist stays null with no
                    // placeholder.
                    String albumArtist = albumArtistRaw != null ? (!o3.j_2.R0(albumArtistRaw) && !albumArtistRaw.equals("<unknown>") ? albumArtistRaw : null) : null;
                    long durationMs = c.getLong(6);
                    // the track value holds the disc number in its thousands
                    int tn = trackFull % 1000;
                    int disc = trackFull / 1000;
                    if (disc < 1) {
                        disc = 1;
                    }

                    int year = c.getInt(8);
                    long addedSecs = c.getLong(9);
                    String rel = c.getString(10);
                    if (rel == null) {
                        rel = "";
                    }

                    // strip trailing slashes from the relative path
                    String relFolder;
                    trimTrailing:
                    {
                        char[] separators = new char[]{'/'};
                        // Scans from the end, e.g. "Music/Rock//" becomes "Music/Rock"; an empty
                        // or all-slash path becomes empty.
                        int index = rel.length() - 1;
                        if (index >= 0) {
                            while (true) {
                                char ch = rel.charAt(index);
                                boolean isSeparator = false;

                                for (int k = 0; k < 1; ++k) {
                                    if (ch == separators[k]) {
                                        isSeparator = true;
                                        break;
                                    }
                                }

                                if (!isSeparator) {
                                    relFolder = rel.subSequence(0, index + 1).toString();
                                    break trimTrailing;
                                }

                                // Reaching index 0 while still on a slash means every character
                                // was a slash, so the result is empty.
                                if (index != 0) {
                                    --index;
                                    continue;
                                }
                                break;
                            }
                        }

                        relFolder = "";
                    }

                    String folder = relFolder;
                    String mimeTypeRaw = c.getString(12);
                    // A missing MIME type becomes empty; genre below may stay null.
                    String mimeType = mimeTypeRaw != null ? mimeTypeRaw : "";
                    long size = c.getLong(13);
                    String genre = c.getString(14);
                    tempSongs.add(new Song(id, title, artist, album, albumId, albumArtist, durationMs, tn, disc, year, addedSecs, folder, fileName, mimeType, size, genre));
                }
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    E2.b_2.v(c, e);
                }
            }

            // The normal path closes the cursor before returning the list.
            c.close();
            return tempSongs;
        }

        return tempSongs;
    }
}
