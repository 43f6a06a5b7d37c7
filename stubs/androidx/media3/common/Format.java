// Stand-in for androidx.media3.common.Format: the audio format of a track; every instance is a j1.p_2.
package androidx.media3.common;

/**
 * Holds only audio fields; media3's Format also carries codecs, bitrate and video fields.
 */
public abstract class Format {
    public static final int NO_VALUE = -1;

    public final String sampleMimeType;
    public final int sampleRate;
    public final int channelCount;
    public final int pcmEncoding;
    public final j1.N_2 metadata;

    protected Format(String sampleMimeType, int sampleRate, int channelCount, int pcmEncoding, j1.N_2 metadata) {
        this.sampleMimeType = sampleMimeType;
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.pcmEncoding = pcmEncoding;
        this.metadata = metadata;
    }

    @Override
    public String toString() {
        return "Format(" + sampleMimeType + ", " + sampleRate + " Hz, " + channelCount + " ch)";
    }
}
