package C1;

import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.net.Uri;
import android.provider.MediaStore;
import java.util.ArrayList;
import java.util.List;

/** The trash request for songs, as PlaylistAction kind 2 (Undo after "Moved to the trash") calls it: takes them back out. */
public final class y_2 {
    private y_2() {}

    public static PendingIntent e(ContentResolver resolver, List songs) {
        List<Uri> uris = new ArrayList<>();
        for (Object song : songs) {
            uris.add(ContentUris.withAppendedId(MediaStore.Audio.Media.getContentUri("external"), ((app.library.Song) song).id));
        }
        return MediaStore.createTrashRequest(resolver, uris, false);
    }
}
