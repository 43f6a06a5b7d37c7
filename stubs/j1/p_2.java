// Stand-in for media3's Format under its short name j1.p_2 (E = sampleRate, n = sampleMimeType, l = metadata).
package j1;

import androidx.media3.common.Format;

public final class p_2 extends Format {
    public final int E;
    public final String n;
    public final N_2 l;

    public p_2(String sampleMimeType, int sampleRate, int channelCount, int pcmEncoding, N_2 metadata) {
        super(sampleMimeType, sampleRate, channelCount, pcmEncoding, metadata);
        this.E = sampleRate;
        this.n = sampleMimeType;
        this.l = metadata;
    }
}
