/*
 * Stores lyrics as one ".lrc" file per song in a "lyrics" folder under the app's internal files
 * directory, with a SharedPreferences file alongside. Each file name comes from hashKey, so the
 * same folder and file name always map to the same file. saveLyrics hands the write to a
 * SaveLyricsFileJob run through a coroutine helper and returns only completion.
 */
package app.library;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.security.MessageDigest;
import java.util.Arrays;

import B.c0_2;
import kotlin.Unit;
import X2.i_2;
import g3.h_2;
import q3.F_2;
import q3.x_2;
import x3.d_2;
import x3.e_2;

public final class LyricsCache {
    public final File dir;

    public final SharedPreferences prefs;

    public LyricsCache(Context context) {
        File file = new File(context.getFilesDir(), "lyrics");
        // The mkdirs result is ignored; it returns false when the folder already exists.
        file.mkdirs();
        this.dir = file;
        this.prefs = context.getSharedPreferences("hq_lyrics", 0);
    }

    public static final File fileFor(LyricsCache lyricsCache, Song song) {
        lyricsCache.getClass();
        return new File(lyricsCache.dir, c0_2.f(LyricsCache.hashKey(song), ".lrc"));
    }

    // Hex-encoded SHA-1 of "folder/fileName".
    public static String hashKey(Song song) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");
            byte[] bytes = (song.folder + "/" + song.fileName).getBytes(o3.a_2.a);
            h_2.d("getBytes(...)", bytes);
            byte[] result = messageDigest.digest(bytes);
            h_2.d("digest(...)", result);
            // With an empty separator the hex pairs join directly. SHA-1 gives 20 bytes, so the
            // key is 40 lowercase hex characters.
            String separator = "";
            StringBuilder sb = new StringBuilder();
            sb.append(separator);
            int length = result.length;
            int index = 0;
            for (int i = 0; i < length; i++) {
                byte value = result[i];
                if (++index > 1) {
                    sb.append(separator);
                }
                // %02x on a Byte prints its unsigned two's-complement value, so -1 becomes "ff"
                // and 10 becomes "0a".
                sb.append(String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(value)}, 1)));
            }
            sb.append(separator);
            return sb.toString();
        } catch (Throwable th) {
            // Checked exceptions such as NoSuchAlgorithmException pass up unchanged without being
            // declared.
            throw rethrow(th);
        }
    }

    public final Object saveLyrics(Song song, String lyrics, kotlin.coroutines.Continuation continuation) {
        e_2 dispatcher = F_2.a;
        Object result = x_2.x(d_2.k, new SaveLyricsFileJob(lyrics, this, song, null), continuation);
        // Passes the suspension marker up. Otherwise it returns Unit.INSTANCE whatever the job produced.
        return result == W2.a_2.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
