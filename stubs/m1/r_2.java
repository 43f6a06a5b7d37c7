// Stand-in for media3's ParsableByteArray under its short name m1.r_2 (a = data, D = reset to a size, w = readUnsignedInt).
package m1;

public final class r_2 {
    public byte[] a;
    private int position;
    private int limit;

    public r_2(int limit) {
        this.a = new byte[limit];
        this.limit = limit;
    }

    /** reset(limit): position 0, growing the array when needed. */
    public void D(int limit) {
        if (a.length < limit) a = new byte[limit];
        this.limit = limit;
        this.position = 0;
    }

    /** readUnsignedInt (big-endian) */
    public long w() {
        if (position + 4 > limit) throw new IndexOutOfBoundsException();
        long value = (a[position] & 0xFFL) << 24 | (a[position + 1] & 0xFFL) << 16 | (a[position + 2] & 0xFFL) << 8 | (a[position + 3] & 0xFFL);
        position += 4;
        return value;
    }
}
