/*
 * Loads an album's thumbnail and derives a single colour from it, storing the result in
 * ColorPalette's shared caches. The call h builds a fresh copy through i, storing the scope in
 * result, and then runs m on it. A miss adds the cover key to seenColors and yields null; a hit
 * yields a ColorSpec with the image and the colour, which is also put into colorCache.
 */
package app.music.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Size;

import java.util.HashSet;
import java.util.List;

import app.library.LibraryRepository;

public final class LoadThumbnailAction extends X2.i_2 implements f3.e_2 {
    public Object result;
    public final Context $this_load;
    public final long $albumId;
    public final boolean $big;
    public final String $coverKey;

    public LoadThumbnailAction(boolean big, Context context, long albumId, String coverKey, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$big = big;
        this.$this_load = context;
        this.$albumId = albumId;
        this.$coverKey = coverKey;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        return ((LoadThumbnailAction) i((kotlin.coroutines.Continuation) continuation, (kotlinx.coroutines.CoroutineScope) scope)).m(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object value) {
        LoadThumbnailAction action = new LoadThumbnailAction(this.$big, this.$this_load, this.$albumId, this.$coverKey, continuation);
        action.result = value;
        return action;
    }

    @Override
    public final Object m(Object input) {
        i3.a_2.J(input);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.result;
        int size;
        // The requested thumbnail is square: 900 by 900 when big, otherwise 220 by 220.
        if (this.$big) {
            size = 900;
        } else {
            size = 220;
        }
        Context context = this.$this_load;
        long albumId = this.$albumId;
        ColorSpec colorSpec = null;
        Object loaded;
        try {
            ContentResolver contentResolver = context.getContentResolver();
            String albumArtBase = LibraryRepository.albumArtBase;
            // Any failure here, including a missing thumbnail, becomes a Result.Failure value and is
            // treated as no bitmap.
            loaded = contentResolver.loadThumbnail(i3.a_2.I(albumId), new Size(size, size), null);
        } catch (Throwable e) {
            loaded = i3.a_2.s(e);
        }
        Bitmap bitmap = (Bitmap) (loaded instanceof kotlin.Result.Failure ? null : loaded);
        if (bitmap == null) {
            // remember keys whose thumbnail could not be loaded
            HashSet seenColors = ColorPalette.seenColors;
            String coverKey = this.$coverKey;
            // The set is shared, so adding to it is done while holding its lock.
            synchronized (seenColors) {
                seenColors.add(coverKey);
            }
        } else {
            Z.f_2 imageBitmap = new Z.f_2(bitmap);
            List colors = ColorPalette.colors;
            // average colour taken from a 1x1 downscale
            Bitmap pixel = Bitmap.createScaledBitmap(bitmap, 1, 1, true);
            long color = Z.p_2.c(pixel.getPixel(0, 0));
            // createScaledBitmap can hand back the source bitmap itself when it is already 1 by 1;
            // recycling only a different object keeps the bitmap stored in the ColorSpec usable.
            if (pixel != bitmap) {
                pixel.recycle();
            }
            colorSpec = new ColorSpec(imageBitmap, color);
            String coverKey = this.$coverKey;
            // The ColorSpec is both cached under the cover key and returned, so a caller receives
            // the same object the cache holds.
            ColorPalette.colorCache.put(coverKey, colorSpec);
        }
        return colorSpec;
    }
}
