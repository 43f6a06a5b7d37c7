// Test-side part of the media store stand-in: the app's checkUriPermission answers from the store's write grants.
package device;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;

/**
 * Robolectric's activity manager grants every URI permission; on the phone a song's write permission comes only
 * from a confirmed MediaStore.createWriteRequest. Register with @Config(shadows = ShadowGrantingContextImpl.class)
 * (or shadows= in robolectric.properties); it keeps the rest of ShadowContextImpl.
 */
@Implements(className = ShadowContextImpl.CLASS_NAME)
public class ShadowGrantingContextImpl extends ShadowContextImpl {
    @Implementation
    protected int checkUriPermission(Uri uri, int pid, int uid, int modeFlags) {
        if ((modeFlags & Intent.FLAG_GRANT_WRITE_URI_PERMISSION) != 0 && MediaStoreProvider.AUTHORITY.equals(uri.getAuthority())
                && !MediaStoreProvider.isWriteGranted(uri)) {
            return PackageManager.PERMISSION_DENIED;
        }
        return PackageManager.PERMISSION_GRANTED;
    }
}
