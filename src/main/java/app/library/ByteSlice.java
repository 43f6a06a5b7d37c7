package app.library;

public final class ByteSlice implements EditAction {
    public final int length;
    public final int offset;

    public final byte[] data;

    public ByteSlice(byte[] data, int offset, int length) {
        // The array reference is stored as given, so later writes to it show here.
        this.data = data;
        this.offset = offset;
        this.length = length;
    }
}
