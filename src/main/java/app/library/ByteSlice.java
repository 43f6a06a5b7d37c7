/*
 * Edit action holding a byte array with its width and height; the array is kept without copying.
 */
package app.library;

public final class ByteSlice implements EditAction {
    public final int height;
    public final int width;

    public final byte[] data;

    public ByteSlice(byte[] data, int width, int height) {
        this.data = data;
        this.width = width;
        this.height = height;
    }
}
