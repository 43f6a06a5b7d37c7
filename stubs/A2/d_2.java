// Stand-in for media3's DataReader under its short name A2.d_2 (MediaCodecAdapter's meaning): reads bytes from a source.
package A2;

import java.io.IOException;

public interface d_2 {
    /** Reads up to length bytes; -1 at the end of input. */
    int read(byte[] buffer, int offset, int length) throws IOException;
}
