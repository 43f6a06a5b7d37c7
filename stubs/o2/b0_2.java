// Stand-in for media3's MediaCodecAdapter.Configuration under its short name o2.b0_2 (PlaybackMediaHandler's meaning; d = format).
package o2;

public final class b0_2 {
    /** The format to decode (a j1.p_2). */
    public final Object d;

    public b0_2(Object format) {
        this.d = format;
    }
}
