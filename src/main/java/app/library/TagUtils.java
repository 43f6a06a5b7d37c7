/*
 * Shared jaudiotagger helpers: a fixed table from FilterType to FieldKey, reading one tag field as
 * text, and locating a song's file under external storage. The static block turns on
 * jaudiotagger's Android option and switches its logger off before any of these helpers can run.
 */
package app.library;

import android.os.Environment;

import java.io.File;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.jaudiotagger.tag.FieldKey;
import org.jaudiotagger.tag.Tag;
import org.jaudiotagger.tag.TagOptionSingleton;

public final class TagUtils {

    public static final Object fieldMap;

    static {
        // Ten FilterType-to-FieldKey pairs; a FilterType left out here has no entry in
        // getFieldMap.
        R2.g_2[] pairs = {new R2.g_2(FilterType.Title, FieldKey.TITLE), new R2.g_2(FilterType.Artist, FieldKey.ARTIST), new R2.g_2(FilterType.Album, FieldKey.ALBUM), new R2.g_2(FilterType.AlbumArtist, FieldKey.ALBUM_ARTIST), new R2.g_2(FilterType.Composer, FieldKey.COMPOSER), new R2.g_2(FilterType.Track, FieldKey.TRACK), new R2.g_2(FilterType.TrackTotal, FieldKey.TRACK_TOTAL), new R2.g_2(FilterType.Year, FieldKey.YEAR), new R2.g_2(FilterType.Genre, FieldKey.GENRE), new R2.g_2(FilterType.Lyrics, FieldKey.LYRICS)};
        fieldMap = S2.z_2.u0(pairs);
        TagOptionSingleton.getInstance().setAndroid(true);
        Logger.getLogger("org.jaudiotagger").setLevel(Level.OFF);
    }

    public static final String getTagField(Tag tag, FieldKey fieldKey) {
        Object first;
        // A null tag, a throw from getFirst (its throwable goes to i3.a_2.s) and a
        // kotlin.Result.Failure all end as an empty string before o3.j_2.g1 is applied.
        if (tag == null) {
            first = null;
        } else {
            try {
                first = tag.getFirst(fieldKey);
            } catch (Throwable th) {
                first = i3.a_2.s(th);
            }
        }
        String str = (String) (first instanceof kotlin.Result.Failure ? null : first);
        if (str == null) {
            str = "";
        }
        return o3.j_2.g1(str).toString();
    }

    public static final Map getFieldMap() {
        return (Map) fieldMap;
    }

    public static File getSongFile(Song song) {
        g3.h_2.e("song", song);
        // For folder Music/Rock and file a.mp3 this yields <external storage
        // root>/Music/Rock/a.mp3.
        return new File(new File(Environment.getExternalStorageDirectory(), song.folder), song.fileName);
    }
}
