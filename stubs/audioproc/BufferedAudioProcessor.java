// Stand-in for media3's BaseAudioProcessor under the invented name audioproc.BufferedAudioProcessor (onConfigure takes a StreamFormat).
package audioproc;

import androidx.media3.common.audio.BaseAudioProcessor;

public abstract class BufferedAudioProcessor extends BaseAudioProcessor {
    @Override
    protected final AudioFormat onConfigure(AudioFormat inputAudioFormat) {
        StreamFormat output = onConfigure(StreamFormat.of(inputAudioFormat));
        return output == StreamFormat.NOT_SET ? AudioFormat.NOT_SET : output;
    }

    protected StreamFormat onConfigure(StreamFormat inputFormat) {
        return StreamFormat.NOT_SET;
    }
}
