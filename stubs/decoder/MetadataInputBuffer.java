// Stand-in for media3's MetadataInputBuffer under the invented name decoder.MetadataInputBuffer: the bytes of one metadata sample.
package decoder;

import java.nio.ByteBuffer;

public class MetadataInputBuffer {
    public ByteBuffer data;
    public long timeUs;
    public long subsampleOffsetUs;
}
