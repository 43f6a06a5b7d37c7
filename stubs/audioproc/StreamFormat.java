// Stand-in for media3's AudioProcessor.AudioFormat under the invented name audioproc.StreamFormat (encoding, channelCount, sampleRate, NOT_SET).
package audioproc;

import androidx.media3.common.audio.AudioProcessor;

public final class StreamFormat extends AudioProcessor.AudioFormat {
    public static final StreamFormat NOT_SET = new StreamFormat(-1, -1, -1);

    public StreamFormat(int sampleRate, int channelCount, int encoding) {
        super(sampleRate, channelCount, encoding);
    }

    static StreamFormat of(AudioProcessor.AudioFormat format) {
        if (format instanceof StreamFormat) return (StreamFormat) format;
        // Unset input yields the shared NOT_SET, so == comparisons against it hold.
        if (AudioProcessor.AudioFormat.NOT_SET.equals(format)) return NOT_SET;
        return new StreamFormat(format.sampleRate, format.channelCount, format.encoding);
    }
}
