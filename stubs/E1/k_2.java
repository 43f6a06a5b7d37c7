// Stand-in for media3's DefaultExtractorInput under its short name E1.k_2: reads and peeks over a DataReader.
package E1;

import java.io.EOFException;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Arrays;

public final class k_2 implements p_2 {
    private final A2.d_2 source;
    private long position;
    private byte[] peeked = new byte[0];
    private int peekLength;
    private int peekPosition;

    public k_2(A2.d_2 source, long position) {
        this.source = source;
        this.position = position;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        if (peekLength > 0) {
            int n = Math.min(length, peekLength);
            System.arraycopy(peeked, 0, buffer, offset, n);
            peeked = Arrays.copyOfRange(peeked, n, peeked.length);
            peekLength -= n;
            peekPosition = Math.max(0, peekPosition - n);
            position += n;
            return n;
        }
        int n = readSource(buffer, offset, length);
        if (n > 0) position += n;
        return n;
    }

    /** Makes sure length more bytes from the peek position are buffered; false at the end when allowed. */
    private boolean fill(int length, boolean allowEndOfInput) {
        int need = peekPosition + length;
        if (peeked.length < need) peeked = Arrays.copyOf(peeked, need);
        while (peekLength < need) {
            int n = readSource(peeked, peekLength, need - peekLength);
            if (n < 0) {
                if (allowEndOfInput && peekLength == peekPosition) return false;
                throw new UncheckedIOException(new EOFException());
            }
            peekLength += n;
        }
        return true;
    }

    @Override
    public boolean i(byte[] target, int offset, int length, boolean allowEndOfInput) {
        if (!fill(length, allowEndOfInput)) return false;
        System.arraycopy(peeked, peekPosition, target, offset, length);
        peekPosition += length;
        return true;
    }

    @Override
    public boolean d(int length, boolean allowEndOfInput) {
        if (!fill(length, allowEndOfInput)) return false;
        peekPosition += length;
        return true;
    }

    /**
     * Unlike media3's DefaultExtractorInput, whose reads and peeks throw the checked IOException
     * (EOFException when input ends mid-peek), this stub wraps those failures in
     * UncheckedIOException.
     */
    private int readSource(byte[] buffer, int offset, int length) {
        try {
            return source.read(buffer, offset, length);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void resetPeekPosition() {
        peekPosition = 0;
    }

    @Override
    public long getPosition() {
        return position;
    }
}
