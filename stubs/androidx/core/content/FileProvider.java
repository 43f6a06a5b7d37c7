// Stand-in for androidx.core's FileProvider: content URIs for files under the app's cache folder "covers" (the one root
// of res/xml/file_paths.xml, authority app.hq.music.fileprovider), opened for reading and writing.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class FileProvider extends ContentProvider {
    /** The app's provider authority (AndroidManifest.xml). */
    public static final String AUTHORITY = "app.hq.music.fileprovider";
    private static final String ROOT_NAME = "covers";

    private static File root(Context context) {
        return new File(context.getCacheDir(), ROOT_NAME);
    }

    /** content://authority/covers/<path under cache/covers>; a file outside the root is refused. */
    public static Uri getUriForFile(Context context, String authority, File file) {
        String rootPath, path;
        try {
            rootPath = root(context).getCanonicalPath();
            path = file.getCanonicalPath();
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
        }
        if (!path.startsWith(rootPath + "/")) {
            throw new IllegalArgumentException("Failed to find configured root that contains " + path);
        }
        return new Uri.Builder().scheme("content").authority(authority)
                .encodedPath(ROOT_NAME + "/" + Uri.encode(path.substring(rootPath.length() + 1), "/")).build();
    }

    /** getUriForFile with the app's authority (the optimized call site). */
    public static Uri d(Context context, File file) {
        return getUriForFile(context, AUTHORITY, file);
    }

    private File fileFor(Uri uri) throws FileNotFoundException {
        String path = uri.getPath();
        String prefix = "/" + ROOT_NAME + "/";
        if (path == null || !path.startsWith(prefix)) throw new FileNotFoundException("No root for " + uri);
        File file = new File(root(getContext()), path.substring(prefix.length()));
        try {
            if (!file.getCanonicalPath().startsWith(root(getContext()).getCanonicalPath() + "/")) {
                throw new FileNotFoundException("Outside the root: " + uri);
            }
        } catch (IOException e) {
            throw new FileNotFoundException(e.getMessage());
        }
        return file;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file = fileFor(uri);
        // Creating missing parent folders for write modes goes beyond the real provider, which
        // opens the file as it is.
        if (!mode.equals("r")) file.getParentFile().mkdirs();
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File file;
        try {
            file = fileFor(uri);
        } catch (FileNotFoundException e) {
            // A path outside the root gives null here; the real provider throws instead.
            return null;
        }
        // Both columns are always returned, whatever the projection; the real query returns only
        // the requested ones.
        MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
        cursor.addRow(new Object[]{file.getName(), file.length()});
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        String path = uri.getPath() == null ? "" : uri.getPath().toLowerCase();
        return path.endsWith(".jpg") || path.endsWith(".jpeg") ? "image/jpeg" : path.endsWith(".png") ? "image/png" : "application/octet-stream";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        try {
            return fileFor(uri).delete() ? 1 : 0;
        } catch (FileNotFoundException e) {
            return 0;
        }
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external updates");
    }
}
