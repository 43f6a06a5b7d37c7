// Stand-in for the phone's media store (authority "media"): lists the audio files of one folder, the device's shared storage.
package device;

import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Stream;

import org.jaudiotagger.audio.AudioFile;
import org.jaudiotagger.audio.AudioFileIO;
import org.jaudiotagger.audio.mp3.MP3AudioHeader;
import org.jaudiotagger.tag.FieldKey;
import org.jaudiotagger.tag.Tag;
import org.jaudiotagger.tag.images.Artwork;

/**
 * Rows come from the files under {@link #root()}: each audio file is one row of
 * content://media/external/audio/media, its tags read with jaudiotagger. Files open for reading, and for
 * writing once a write request covering them was confirmed. Thumbnails are the embedded art (also per album,
 * content://media/external/audio/albumart/&lt;albumId&gt;). createWriteRequest / createTrashRequest answer a
 * PendingIntent; the driver plays the user with {@link #confirmPending()} or {@link #declinePending()}.
 */
public class MediaStoreProvider extends ContentProvider {
    public static final String AUTHORITY = MediaStore.AUTHORITY;
    public static final Uri AUDIO = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
    public static final Uri ALBUM_ART = Uri.parse("content://media/external/audio/albumart");
    /** Action of the PendingIntents this store hands out; extra "request" is the request number. */
    public static final String ACTION_REQUEST = "device.media.REQUEST";

    static final String[] COLUMNS = {"_id", "title", "artist", "album", "album_id", "album_artist", "duration",
            "track", "year", "date_added", "date_modified", "relative_path", "_display_name", "mime_type", "_size",
            "_data", "is_music", "is_ringtone", "is_alarm", "is_notification", "is_podcast", "is_recording",
            "is_trashed", "genre"};
    static final Map<String, String> MIME = Map.of("mp3", "audio/mpeg", "flac", "audio/flac", "m4a", "audio/mp4",
            "aac", "audio/aac", "wav", "audio/x-wav", "ogg", "audio/ogg", "opus", "audio/ogg", "wma", "audio/x-ms-wma");

    private static File root;
    private static MediaStoreProvider current;
    private static final Map<String, Long> ids = new HashMap<>();
    private static final Map<String, Long> added = new HashMap<>();
    private static final Map<String, Object[]> tagCache = new HashMap<>();
    private static final Set<Long> trashed = new HashSet<>();
    private static final Set<Long> writable = new HashSet<>();
    private static final Map<Integer, Request> pending = new LinkedHashMap<>();
    private static int nextRequest = 1;

    static {
        Logger.getLogger("org.jaudiotagger").setLevel(Level.OFF);
    }

    /** A write or trash request waiting for the user. */
    static final class Request {
        final String method;
        final List<Long> ids;
        final ContentValues values;

        Request(String method, List<Long> ids, ContentValues values) {
            this.method = method;
            this.ids = ids;
            this.values = values;
        }
    }

    /** The folder standing for shared storage: set by {@link #setRoot}, else the property hq.music, else stubs/media. */
    public static synchronized File root() {
        if (root == null) root = new File(System.getProperty("hq.music", "stubs/media")).getAbsoluteFile();
        return root;
    }

    /** Serves another folder from now on; ids, grants, trash and pending requests start afresh. */
    public static synchronized void setRoot(File folder) {
        root = folder.getAbsoluteFile();
        ids.clear();
        added.clear();
        tagCache.clear();
        trashed.clear();
        writable.clear();
        pending.clear();
        nextRequest = 1;
    }

    /** Copies a folder tree (e.g. stubs/media) into a fresh temporary folder, so writes leave the original alone. */
    public static File copyToTemp(File folder) throws IOException {
        Path from = folder.toPath();
        Path to = Files.createTempDirectory("device-storage");
        try (Stream<Path> walk = Files.walk(from)) {
            for (Path p : (Iterable<Path>) walk::iterator) {
                Path target = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(target);
                else Files.copy(p, target, java.nio.file.StandardCopyOption.COPY_ATTRIBUTES);
            }
        }
        return to.toFile();
    }

    /** Whether the app holds a write grant for this song, from a confirmed write request. */
    public static synchronized boolean isWriteGranted(Uri uri) {
        long id = idOf(uri);
        return id >= 0 && writable.contains(id);
    }

    /** The requests waiting for the user, as (number, method) in the order made. */
    public static synchronized Map<Integer, String> pendingRequests() {
        Map<Integer, String> out = new LinkedHashMap<>();
        for (Map.Entry<Integer, Request> e : pending.entrySet()) out.put(e.getKey(), e.getValue().method);
        return out;
    }

    /** The user allows every waiting request: writes are granted, trash requests applied. Returns how many. */
    public static int confirmPending() {
        List<Request> done;
        synchronized (MediaStoreProvider.class) {
            done = new ArrayList<>(pending.values());
            pending.clear();
            for (Request r : done) {
                if (r.method.equals(MediaStore.CREATE_WRITE_REQUEST_CALL)) {
                    writable.addAll(r.ids);
                } else if (r.method.equals(MediaStore.CREATE_TRASH_REQUEST_CALL)) {
                    Integer t = r.values == null ? null : r.values.getAsInteger(MediaStore.MediaColumns.IS_TRASHED);
                    if (t != null && t != 0) trashed.addAll(r.ids);
                    else trashed.removeAll(r.ids);
                }
            }
        }
        for (Request r : done) {
            if (!r.method.equals(MediaStore.CREATE_WRITE_REQUEST_CALL)) {
                for (long id : r.ids) notifyItem(id);
            }
        }
        return done.size();
    }

    /** The user refuses every waiting request. Returns how many. */
    public static synchronized int declinePending() {
        int n = pending.size();
        pending.clear();
        return n;
    }

    /** Tells observers the store changed, as the media scanner would after files were added or removed. */
    public static void rescan() {
        MediaStoreProvider p = current;
        if (p != null && p.getContext() != null) p.getContext().getContentResolver().notifyChange(AUDIO, null);
    }

    @Override
    public boolean onCreate() {
        current = this;
        return true;
    }

    // ---- rows ----

    /** Every audio file under the root, relative path with '/' to file, in path order; new files get the next id. */
    private static synchronized Map<String, File> files() {
        Map<String, File> out = new java.util.TreeMap<>();
        Path base = root().toPath();
        if (Files.isDirectory(base)) {
            try (Stream<Path> walk = Files.walk(base)) {
                walk.filter(Files::isRegularFile)
                        .filter(p -> MIME.containsKey(ext(p.getFileName().toString())))
                        .forEach(p -> out.put(base.relativize(p).toString().replace(File.separatorChar, '/'), p.toFile()));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        for (Map.Entry<String, File> e : out.entrySet()) {
            if (!ids.containsKey(e.getKey())) {
                ids.put(e.getKey(), (long) ids.size() + 1);
                added.put(e.getKey(), e.getValue().lastModified() / 1000);
            }
        }
        return out;
    }

    private static String ext(String name) {
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    private static long idOf(Uri uri) {
        List<String> seg = uri.getPathSegments();
        if (!AUTHORITY.equals(uri.getAuthority()) || seg.size() != 4 || !"media".equals(seg.get(2))) return -1;
        try {
            return Long.parseLong(seg.get(3));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static synchronized File fileOf(long id) {
        for (Map.Entry<String, File> e : files().entrySet()) {
            if (ids.get(e.getKey()) == id && !trashed.contains(id)) return e.getValue();
        }
        return null;
    }

    /**
     * The length of a file in seconds. jaudiotagger times a frame of stereo MPEG-2/2.5 Layer III as 1152 samples (it holds
     * 576): twice the length where the frame count is a Xing or VBRI header's (its own estimate is halved alike, and the
     * two cancel). The media3 stand-in reads lengths through this too.
     */
    public static double trackSeconds(org.jaudiotagger.audio.AudioHeader h) {
        double seconds = h.getPreciseTrackLength();
        if (h instanceof MP3AudioHeader m && !"MPEG-1".equals(m.getMpegVersion()) && "Layer 3".equals(m.getMpegLayer())
                && !"Mono".equals(m.getChannels()) && m.getNumberOfFrames() != m.getNumberOfFramesEstimate()) seconds /= 2;
        return seconds;
    }

    /** title, artist, album, albumArtist, durationMs, track, year, genre (tag values; null when absent). */
    private static synchronized Object[] tags(File f) {
        String key = f.getPath() + "|" + f.lastModified() + "|" + f.length();
        Object[] t = tagCache.get(key);
        if (t != null) return t;
        t = new Object[8];
        try {
            AudioFile af = AudioFileIO.read(f);
            t[4] = Math.round(trackSeconds(af.getAudioHeader()) * 1000);
            Tag tag = af.getTag();
            if (tag != null) {
                t[0] = field(tag, FieldKey.TITLE);
                t[1] = field(tag, FieldKey.ARTIST);
                t[2] = field(tag, FieldKey.ALBUM);
                t[3] = field(tag, FieldKey.ALBUM_ARTIST);
                int track = number(field(tag, FieldKey.TRACK));
                int disc = number(field(tag, FieldKey.DISC_NO));
                t[5] = disc * 1000 + track;
                t[6] = number(field(tag, FieldKey.YEAR));
                t[7] = field(tag, FieldKey.GENRE);
            }
        } catch (Exception e) {
            // Unreadable files keep their file name as title and no duration, as the real scanner does.
        }
        tagCache.put(key, t);
        return t;
    }

    private static String field(Tag tag, FieldKey key) {
        try {
            String v = tag.getFirst(key);
            return v == null || v.trim().isEmpty() ? null : v.trim();
        } catch (Exception e) {
            return null;
        }
    }

    /** Leading digits of "3/12" or "2024-05-01", 0 when none. */
    private static int number(String s) {
        if (s == null) return 0;
        int n = 0, i = 0;
        while (i < s.length() && Character.isDigit(s.charAt(i)) && i < 9) n = n * 10 + (s.charAt(i++) - '0');
        return n;
    }

    private static long albumId(String folder, String album) {
        return ((folder + "\u0000" + album).hashCode() & 0x7fffffffL) + 1;
    }

    /** One row in the order of COLUMNS. */
    private static synchronized Object[] row(String path, File f) {
        long id = ids.get(path);
        int slash = path.lastIndexOf('/');
        String folder = slash < 0 ? "" : path.substring(0, slash + 1);
        String name = path.substring(slash + 1);
        Object[] t = tags(f);
        String dirName = folder.isEmpty() ? "" : new File(folder).getName();
        String album = t[2] != null ? (String) t[2] : dirName;
        String top = (folder.contains("/") ? folder.substring(0, folder.indexOf('/')) : folder).toLowerCase(Locale.ROOT);
        int ringtone = top.equals("ringtones") ? 1 : 0, alarm = top.equals("alarms") ? 1 : 0;
        int notification = top.equals("notifications") ? 1 : 0, podcast = top.equals("podcasts") ? 1 : 0;
        int recording = top.equals("recordings") ? 1 : 0;
        int music = ringtone + alarm + notification + podcast + recording == 0 ? 1 : 0;
        String title = t[0] != null ? (String) t[0] : (name.lastIndexOf('.') > 0 ? name.substring(0, name.lastIndexOf('.')) : name);
        return new Object[]{id, title, t[1] != null ? t[1] : "<unknown>", album, albumId(folder, album), t[3],
                t[4] != null ? t[4] : 0L, t[5] != null ? t[5] : 0, t[6] != null ? t[6] : 0, added.get(path),
                f.lastModified() / 1000, folder, name, MIME.get(ext(name)), f.length(), f.getPath(), music, ringtone,
                alarm, notification, podcast, recording, 0, t[7]};
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        long only = idOf(uri);
        if (only < 0 && !uri.equals(AUDIO)) throw new IllegalArgumentException("Unknown URI " + uri);
        List<String> cols = Arrays.asList(COLUMNS);
        String[] proj = projection == null ? COLUMNS : projection;
        int[] at = new int[proj.length];
        for (int i = 0; i < proj.length; i++) {
            at[i] = cols.indexOf(proj[i]);
            if (at[i] < 0) throw new IllegalArgumentException("no such column: " + proj[i]);
        }
        Selection where = new Selection(selection, selectionArgs, cols);
        List<Object[]> rows = new ArrayList<>();
        synchronized (MediaStoreProvider.class) {
            for (Map.Entry<String, File> e : files().entrySet()) {
                long id = ids.get(e.getKey());
                if (trashed.contains(id) || (only >= 0 && id != only)) continue;
                Object[] r = row(e.getKey(), e.getValue());
                if (where.matches(r)) rows.add(r);
            }
        }
        if (sortOrder != null && !sortOrder.isBlank()) rows.sort(order(sortOrder, cols));
        MatrixCursor c = new MatrixCursor(proj, rows.size());
        for (Object[] r : rows) {
            Object[] out = new Object[proj.length];
            for (int i = 0; i < proj.length; i++) out[i] = r[at[i]];
            c.addRow(out);
        }
        if (getContext() != null) c.setNotificationUri(getContext().getContentResolver(), AUDIO);
        return c;
    }

    /** "col [ASC|DESC], ..." */
    private static Comparator<Object[]> order(String sortOrder, List<String> cols) {
        Comparator<Object[]> cmp = null;
        for (String part : sortOrder.split(",")) {
            String[] w = part.trim().split("\\s+");
            int i = cols.indexOf(w[0]);
            if (i < 0) throw new IllegalArgumentException("no such column: " + w[0]);
            Comparator<Object[]> one = (a, b) -> Selection.compare(a[i], b[i]);
            if (w.length > 1 && w[1].equalsIgnoreCase("desc")) one = one.reversed();
            cmp = cmp == null ? one : cmp.thenComparing(one);
        }
        return cmp;
    }

    /** The selections the app sends: terms "col OP value" (value a number, a 'string' or ?) joined by AND. */
    static final class Selection {
        final int[] col;
        final String[] op;
        final Object[] value;

        Selection(String selection, String[] args, List<String> cols) {
            String[] terms = selection == null || selection.isBlank() ? new String[0] : selection.trim().split("(?i)\\s+AND\\s+");
            col = new int[terms.length];
            op = new String[terms.length];
            value = new Object[terms.length];
            int arg = 0;
            java.util.regex.Pattern term = java.util.regex.Pattern.compile("\\(?\\s*(\\w+)\\s*(=|==|!=|<>|<=|>=|<|>)\\s*('[^']*'|-?\\d+|\\?)\\s*\\)?");
            for (int i = 0; i < terms.length; i++) {
                java.util.regex.Matcher m = term.matcher(terms[i]);
                if (!m.matches()) throw new IllegalArgumentException("selection not understood: " + terms[i]);
                col[i] = cols.indexOf(m.group(1));
                if (col[i] < 0) throw new IllegalArgumentException("no such column: " + m.group(1));
                op[i] = m.group(2);
                String v = m.group(3);
                value[i] = v.equals("?") ? args[arg++] : v.startsWith("'") ? v.substring(1, v.length() - 1) : (Object) Long.parseLong(v);
            }
        }

        boolean matches(Object[] row) {
            for (int i = 0; i < col.length; i++) {
                int c = compare(row[col[i]], value[i]);
                boolean ok;
                switch (op[i]) {
                    case "=": case "==": ok = c == 0; break;
                    case "!=": case "<>": ok = c != 0; break;
                    case "<": ok = c < 0; break;
                    case ">": ok = c > 0; break;
                    case "<=": ok = c <= 0; break;
                    default: ok = c >= 0;
                }
                if (!ok) return false;
            }
            return true;
        }

        /** Numbers compare as numbers (also against numeric strings), the rest as text; null first. */
        static int compare(Object a, Object b) {
            if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
            if (a instanceof Number || b instanceof Number) {
                try {
                    return Double.compare(Double.parseDouble(a.toString()), Double.parseDouble(b.toString()));
                } catch (NumberFormatException e) {
                    // fall through to text
                }
            }
            return a.toString().compareTo(b.toString());
        }
    }

    @Override
    public String getType(Uri uri) {
        long id = idOf(uri);
        if (id < 0) return uri.equals(AUDIO) ? "vnd.android.cursor.dir/audio" : null;
        File f = fileOf(id);
        return f == null ? null : MIME.get(ext(f.getName()));
    }

    // ---- files ----

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        long id = idOf(uri);
        File f = id < 0 ? null : fileOf(id);
        if (f == null) throw new FileNotFoundException("No item at " + uri);
        int flags = ParcelFileDescriptor.parseMode(mode);
        if ((flags & ParcelFileDescriptor.MODE_READ_ONLY) == flags) return ParcelFileDescriptor.open(f, flags);
        synchronized (MediaStoreProvider.class) {
            if (!writable.contains(id)) {
                throw new SecurityException(getCallingPackageOrSelf() + " has no access to " + uri);
            }
        }
        try {
            // Like the real store, a write is seen once the descriptor is closed: observers hear of the change.
            return ParcelFileDescriptor.open(f, flags, new Handler(Looper.getMainLooper()), e -> {
                synchronized (MediaStoreProvider.class) {
                    tagCache.keySet().removeIf(k -> k.startsWith(f.getPath() + "|"));
                }
                notifyItem(id);
            });
        } catch (IOException e) {
            throw new FileNotFoundException(e.toString());
        }
    }

    private String getCallingPackageOrSelf() {
        return getContext() == null ? "app" : getContext().getPackageName();
    }

    private static void notifyItem(long id) {
        MediaStoreProvider p = current;
        if (p != null && p.getContext() != null) {
            p.getContext().getContentResolver().notifyChange(ContentUris.withAppendedId(AUDIO, id), null);
        }
    }

    /** image/* on a song gives its embedded art, on content://media/external/audio/albumart/&lt;id&gt; the album's. */
    @Override
    public AssetFileDescriptor openTypedAssetFile(Uri uri, String mimeTypeFilter, Bundle opts, CancellationSignal signal)
            throws FileNotFoundException {
        if (mimeTypeFilter == null || !mimeTypeFilter.startsWith("image/")) {
            return super.openTypedAssetFile(uri, mimeTypeFilter, opts, signal);
        }
        byte[] art = null;
        List<String> seg = uri.getPathSegments();
        if (uri.toString().startsWith(ALBUM_ART.toString() + "/") && seg.size() == 4) {
            long album = Long.parseLong(seg.get(3));
            synchronized (MediaStoreProvider.class) {
                for (Map.Entry<String, File> e : files().entrySet()) {
                    Object[] r = row(e.getKey(), e.getValue());
                    if ((long) r[4] == album && !trashed.contains((long) r[0]) && (art = art(e.getValue())) != null) break;
                }
            }
        } else {
            long id = idOf(uri);
            File f = id < 0 ? null : fileOf(id);
            if (f != null) art = art(f);
        }
        if (art == null) throw new FileNotFoundException("No thumbnail for " + uri);
        try {
            Path tmp = Files.createTempFile("thumb", ".img");
            Files.write(tmp, art);
            ParcelFileDescriptor pfd = ParcelFileDescriptor.open(tmp.toFile(), ParcelFileDescriptor.MODE_READ_ONLY);
            tmp.toFile().delete();
            return new AssetFileDescriptor(pfd, 0, art.length);
        } catch (IOException e) {
            throw new FileNotFoundException(e.toString());
        }
    }

    private static byte[] art(File f) {
        try {
            Tag tag = AudioFileIO.read(f).getTag();
            Artwork a = tag == null ? null : tag.getFirstArtwork();
            return a == null ? null : a.getBinaryData();
        } catch (Exception e) {
            return null;
        }
    }

    // ---- requests ----

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        if (!method.equals(MediaStore.CREATE_WRITE_REQUEST_CALL) && !method.equals(MediaStore.CREATE_TRASH_REQUEST_CALL)) {
            throw new UnsupportedOperationException("Unsupported call: " + method);
        }
        ClipData clip = extras.getParcelable(MediaStore.EXTRA_CLIP_DATA);
        List<Long> items = new ArrayList<>();
        for (int i = 0; i < clip.getItemCount(); i++) {
            Uri u = clip.getItemAt(i).getUri();
            long id = idOf(u);
            if (id < 0) throw new IllegalArgumentException("All requested items must be media items: " + u);
            items.add(id);
        }
        int number;
        synchronized (MediaStoreProvider.class) {
            number = nextRequest++;
            pending.put(number, new Request(method, items, extras.getParcelable(MediaStore.EXTRA_CONTENT_VALUES)));
        }
        Intent intent = new Intent(ACTION_REQUEST).putExtra("request", number).putExtra("method", method);
        Bundle out = new Bundle();
        out.putParcelable(MediaStore.EXTRA_RESULT,
                PendingIntent.getActivity(getContext(), number, intent, PendingIntent.FLAG_IMMUTABLE));
        return out;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("insert is not offered by this media store");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("delete is not offered by this media store");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("update is not offered by this media store");
    }
}
