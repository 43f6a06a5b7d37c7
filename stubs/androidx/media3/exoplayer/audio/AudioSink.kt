// Stand-in for media3's exoplayer.audio.AudioSink: where decoded PCM goes (through the processor chain) on its way to the device.
package androidx.media3.exoplayer.audio

import androidx.media3.common.audio.AudioProcessor
import java.nio.ByteBuffer

interface AudioSink {
    /** Sets the input PCM format; the processor chain is configured for it and flushed. */
    fun configure(inputFormat: AudioProcessor.AudioFormat)

    /** Takes one buffer of input PCM (16-bit, native order) and consumes it completely. */
    fun handleBuffer(buffer: ByteBuffer)

    fun setVolume(volume: Float)

    fun flush()

    fun reset()
}
