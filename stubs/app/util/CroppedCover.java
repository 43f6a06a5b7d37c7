// The app's square cover crop (AppUtils.cropSquare): the JPEG bytes and the side in pixels.
package app.util;

public final class CroppedCover {
    public final byte[] bytes;
    public final int size;

    public CroppedCover(byte[] bytes, int size) {
        this.bytes = bytes;
        this.size = size;
    }
}
