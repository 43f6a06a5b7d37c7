// Test-side hook for the media store stand-in: registers device.MediaStoreProvider with Robolectric as authority "media".
package device;

import java.io.File;
import java.io.IOException;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;

public final class MediaStoreInstall {
    private MediaStoreInstall() {}

    /**
     * Serves a copy of folder (the property hq.music, else stubs/media, when null) as the device's shared storage:
     * the media store lists it and Environment.getExternalStorageDirectory() is that copy. Returns the copy.
     */
    public static File install(File folder) throws IOException {
        File source = folder != null ? folder : new File(System.getProperty("hq.music", "stubs/media"));
        File storage = MediaStoreProvider.copyToTemp(source);
        MediaStoreProvider.setRoot(storage);
        ShadowEnvironment.setExternalStorageDirectory(storage.toPath());
        Robolectric.buildContentProvider(MediaStoreProvider.class).create(MediaStoreProvider.AUTHORITY);
        return storage;
    }
}
