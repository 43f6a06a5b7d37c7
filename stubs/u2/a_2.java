// Stand-in for a media3 reader wrapper under its short name u2.a_2: passes reads through to a DataReader.
package u2;

import java.io.IOException;

public final class a_2 implements A2.d_2 {
    private final A2.d_2 source;

    public a_2(A2.d_2 source) {
        this.source = source;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        return source.read(buffer, offset, length);
    }
}
