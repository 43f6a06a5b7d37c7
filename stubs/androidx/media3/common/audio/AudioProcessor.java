// Stand-in for androidx.media3.common.audio.AudioProcessor: a PCM processing stage (configure, queueInput, getOutput, flush).
package androidx.media3.common.audio;

import androidx.media3.common.C;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public interface AudioProcessor {
    ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    AudioFormat configure(AudioFormat inputAudioFormat) throws UnhandledAudioFormatException;

    boolean isActive();

    void queueInput(ByteBuffer inputBuffer);

    void queueEndOfStream();

    ByteBuffer getOutput();

    boolean isEnded();

    void flush();

    void reset();

    /** AudioProcessor.AudioFormat: sample rate, channel count and encoding of a PCM stream. */
    class AudioFormat {
        public static final AudioFormat NOT_SET = new AudioFormat(-1, -1, -1);

        public final int sampleRate;
        public final int channelCount;
        public final int encoding;
        public final int bytesPerFrame;

        public AudioFormat(int sampleRate, int channelCount, int encoding) {
            this.sampleRate = sampleRate;
            this.channelCount = channelCount;
            this.encoding = encoding;
            // Only 16-bit PCM gets a frame size here (stereo gives 2 × 2 = 4 bytes); media3 also
            // sizes other linear PCM encodings such as float or 24-bit, which this stub sets to
            // -1.
            this.bytesPerFrame = encoding == C.ENCODING_PCM_16BIT ? channelCount * 2 : -1;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof AudioFormat)) return false;
            AudioFormat f = (AudioFormat) o;
            return f.sampleRate == sampleRate && f.channelCount == channelCount && f.encoding == encoding;
        }

        @Override
        public int hashCode() {
            return (sampleRate * 31 + channelCount) * 31 + encoding;
        }

        @Override
        public String toString() {
            return "AudioFormat[sampleRate=" + sampleRate + ", channelCount=" + channelCount + ", encoding=" + encoding + "]";
        }
    }

    class UnhandledAudioFormatException extends Exception {
        public final AudioFormat inputAudioFormat;

        public UnhandledAudioFormatException(AudioFormat inputAudioFormat) {
            super("Unhandled input format: " + inputAudioFormat);
            this.inputAudioFormat = inputAudioFormat;
        }
    }
}
