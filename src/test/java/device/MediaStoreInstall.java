// Test-side hook for the media store stand-in: registers device.MediaStoreProvider with Robolectric as authority "media".
package device;

import java.io.File;
import java.io.IOException;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;

public final class MediaStoreInstall {
    private MediaStoreInstall() {}

    /** {@link #install(File, boolean)} on a copy of folder (the property hq.music, else stubs/media, when null). */
    public static File install(File folder) throws IOException {
        return install(folder, true);
    }

    /**
     * Makes folder (or, with copy, a fresh temporary copy of it, so writes leave the original alone) the device's
     * shared storage: the media store lists it and Environment.getExternalStorageDirectory() is that folder.
     * Returns the folder served.
     */
    public static File install(File folder, boolean copy) throws IOException {
        File source = folder != null ? folder : new File(System.getProperty("hq.music", "stubs/media"));
        File storage = copy ? MediaStoreProvider.copyToTemp(source) : source.getAbsoluteFile();
        MediaStoreProvider.setRoot(storage);
        ShadowEnvironment.setExternalStorageDirectory(storage.toPath());
        Robolectric.buildContentProvider(MediaStoreProvider.class).create(MediaStoreProvider.AUTHORITY);
        return storage;
    }
}
