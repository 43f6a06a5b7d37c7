/*
 * Receives the crop x, y and size as boxed Floats, cuts a square thumbnail out of the captured
 * bitmap, and publishes the result through three state holders: the cropped bytes, a status string
 * and a loading flag.
 */
package app.music.ui;

import android.graphics.Bitmap;
import app.library.ByteSlice;
import app.library.MediaCodecAdapter;
import app.util.AppUtils;

public final class CropBitmapAction implements f3.f_2 {
    public final Bitmap bitmap;
    public final G.b0_2 croppedData;
    public final G.b0_2 fileStatus;
    public final G.b0_2 loading;

    public CropBitmapAction(Bitmap bitmap, G.b0_2 croppedData, G.b0_2 fileStatus, G.b0_2 loading) {
        this.bitmap = bitmap;
        this.croppedData = croppedData;
        this.fileStatus = fileStatus;
        this.loading = loading;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        float cropX = (Float) obj;
        float cropY = (Float) obj2;
        float cropSize = (Float) obj3;
        MediaCodecAdapter cropped = AppUtils.cropSquareThumbnail(this.bitmap, cropX, cropY, cropSize);
        int size = cropped.offset;
        // The square's side (cropped.offset) is passed as both the width and the height.
        this.croppedData.setValue(new ByteSlice((byte[]) cropped.data, size, size));
        G.b0_2 holder = this.fileStatus;
        // Status moves to "cropped" only from "in the file" or "none"; any other status is left as
        // it is.
        if (g3.h_2.a(holder.getValue(), "in the file") || g3.h_2.a(holder.getValue(), "none")) {
            holder.setValue("cropped");
        }
        // Loading is cleared last, after the data and the status are set.
        this.loading.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
