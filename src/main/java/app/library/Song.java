/*
 * Immutable description of one track: ids, tag text, numbering, timing, location and file details.
 * Only folder goes through a check in the constructor; the other strings are stored as given and
 * may be null. getFormatLabel turns the mime string into a short label, and hashCode and toString
 * cover every field.
 */
package app.library;

import java.util.Locale;

import B.c0_2;
import g3.h_2;
import n.a_2;
import o.i_2;
import o3.j_2;

/**
 * Equality covers all sixteen fields, so two scans of one file that differ only in size or
 * dateAdded compare unequal.
 */
public final class Song {
    public final long id;

    public final String title;

    public final String artist;

    public final String album;
    public final long albumId;

    public final String albumArtist;
    public final long durationMs;
    public final int track;
    public final int disc;
    public final int year;
    public final long dateAdded;

    /**
     * LyricsCache.hashKey combines this with fileName as "folder/fileName" to name the song's
     * lyrics file.
     */
    public final String folder;

    public final String fileName;

    /**
     * getFormatLabel reads this first; if it matches none of the known names, the label comes from
     * fileName instead.
     */
    public final String mime;
    public final long size;

    public final String genre;

    /**
     * Takes the sixteen values in field order. Nothing is copied or normalised, so callers'
     * strings appear unchanged in equals and toString.
     */
    public Song(long id, String title, String artist, String album, long albumId, String albumArtist, long durationMs, int track, int disc, int year, long dateAdded, String folder, String fileName, String mime, long size, String genre) {
        h_2.e("folder", folder);
        this.id = id;
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.albumId = albumId;
        this.albumArtist = albumArtist;
        this.durationMs = durationMs;
        this.track = track;
        this.disc = disc;
        this.year = year;
        this.dateAdded = dateAdded;
        this.folder = folder;
        this.fileName = fileName;
        this.mime = mime;
        this.size = size;
        this.genre = genre;
    }

    public final long getAlbumId() {
        return this.albumId;
    }

    public final long getDateAdded() {
        return this.dateAdded;
    }

    public final String getFileName() {
        return this.fileName;
    }

    // Short format label from the MIME type, falling back to the file extension.
    public final String getFormatLabel() {
        // The checks run top to bottom and return on the first hit, so a mime that satisfies two
        // of them gets the earlier label.
        if (j_2.K0(this.mime, "flac", false)) {
            return "FLAC";
        }
        // Both mpeg and mp3 lead to "MP3". Any other mime passes into the nested checks.
        if (!j_2.K0(this.mime, "mpeg", false) && !j_2.K0(this.mime, "mp3", false)) {
            // mp4, m4a and aac all lead to "AAC".
            if (!j_2.K0(this.mime, "mp4", false) && !j_2.K0(this.mime, "m4a", false) && !j_2.K0(this.mime, "aac", false)) {
                if (!j_2.K0(this.mime, "ogg", false) && !j_2.K0(this.mime, "vorbis", false)) {
                    if (j_2.K0(this.mime, "opus", false)) {
                        return "OPUS";
                    }
                    if (j_2.K0(this.mime, "wav", false)) {
                        return "WAV";
                    }
                    // Upper-casing uses Locale.ROOT, so the label is the same under every device
                    // locale.
                    String upperCase = j_2.c1(this.fileName, '.', "").toUpperCase(Locale.ROOT);
                    h_2.d("toUpperCase(...)", upperCase);
                    return j_2.R0(upperCase) ? "AUDIO" : upperCase;
                }
                return "OGG";
            }
            return "AAC";
        }
        return "MP3";
    }

    public final String getGenre() {
        return this.genre;
    }

    public final long getId() {
        return this.id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof Song)) {
                return false;
            }
            Song song = (Song) other;
            if (this.id != song.id || !h_2.a(this.title, song.title) || !h_2.a(this.artist, song.artist) || !h_2.a(this.album, song.album) || this.albumId != song.albumId || !h_2.a(this.albumArtist, song.albumArtist) || this.durationMs != song.durationMs || this.track != song.track || this.disc != song.disc || this.year != song.year || this.dateAdded != song.dateAdded || !h_2.a(this.folder, song.folder) || !h_2.a(this.fileName, song.fileName) || !h_2.a(this.mime, song.mime) || this.size != song.size || !h_2.a(this.genre, song.genre)) {
                return false;
            }
        }
        return true;
    }

    public final long getSize() {
        return this.size;
    }

    @Override
    public final int hashCode() {
        // The hash is built in declaration order. It starts from id's hash times 31, and each
        // later field is mixed in through a helper with 31.
        int head = c0_2.a(this.album, c0_2.a(this.artist, c0_2.a(this.title, Long.hashCode(this.id) * 31, 31), 31), 31);
        int withAlbumId = a_2.c(this.albumId, head, 31);
        String artistName = this.albumArtist;
        // albumArtist and genre are the fields hashed with a null guard; a null value adds 0.
        return (Long.hashCode(this.size) + c0_2.a(this.mime, c0_2.a(this.fileName, c0_2.a(this.folder, a_2.c(this.dateAdded, i_2.a(this.year, i_2.a(this.disc, i_2.a(this.track, a_2.c(this.durationMs, (withAlbumId + (artistName == null ? 0 : artistName.hashCode())) * 31, 31), 31), 31), 31), 31), 31), 31), 31)) * 31 + (this.genre == null ? 0 : this.genre.hashCode());
    }

    @Override
    public final String toString() {
        return "Song(id=" + this.id + ", title=" + this.title + ", artist=" + this.artist + ", album=" + this.album + ", albumId=" + this.albumId + ", albumArtist=" + ((Object) this.albumArtist) + ", durationMs=" + this.durationMs + ", track=" + this.track + ", disc=" + this.disc + ", year=" + this.year + ", dateAdded=" + this.dateAdded + ", folder=" + this.folder + ", fileName=" + this.fileName + ", mime=" + this.mime + ", size=" + this.size + ", genre=" + this.genre + ")";
    }
}
