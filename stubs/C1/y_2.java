// Stand-in for the R8 API outline C1.y_2 (android.provider.MediaStore, API 30): e(resolver, uris) is the request to take songs back out of the trash.
package C1;

import android.app.PendingIntent;
import android.content.ContentResolver;
import android.net.Uri;
import android.provider.MediaStore;
import java.util.Collection;

public final class y_2 {
    private y_2() {}

    /** MediaStore.createTrashRequest(resolver, uris, false): the PendingIntent asking the user to restore [uris]. */
    public static PendingIntent e(ContentResolver resolver, Collection<Uri> uris) {
        return MediaStore.createTrashRequest(resolver, uris, false);
    }
}
