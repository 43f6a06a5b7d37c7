/*
 * LRU cache for ColorSpec entries whose size is measured in kilobytes of the bitmap held in each
 * entry.
 */
package app.music.ui;

import android.util.LruCache;

public final class ThumbnailCache extends LruCache {
    public ThumbnailCache(int maxSize) {
        super(maxSize);
    }

    // size in kilobytes, four bytes per pixel
    @Override
    public final int sizeOf(Object key, Object entry) {
        ColorSpec colorSpec = (ColorSpec) entry;
        Z.f_2 imageBitmap = colorSpec.brush;
        int width = imageBitmap.a.getWidth();
        // Example: a 220 by 220 image counts 220 * 220 * 4 / 1024 = 189; integer division means an
        // image under 256 pixels counts 0.
        return imageBitmap.a.getHeight() * width * 4 / 1024;
    }
}
