// Stand-in for media3's DefaultAudioSink: runs the audio-processor chain and, in place of the AudioTrack, keeps the last output level (RMS).
package androidx.media3.exoplayer.audio

import android.content.Context
import androidx.media3.common.audio.AudioProcessor
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * The device's output is not rebuilt: this sink measures what would be played. [outputLevel] is the RMS of the last
 * buffer that left the chain, scaled by the volume, 0 (silence) to 1 (full scale); [framesWritten] counts frames.
 */
class DefaultAudioSink private constructor(builder: Builder) : AudioSink {
    private val processors: List<AudioProcessor> = builder.audioProcessors.toList()
    private var active: List<AudioProcessor> = emptyList()
    private var volume = 1f

    var inputFormat: AudioProcessor.AudioFormat = AudioProcessor.AudioFormat.NOT_SET
        private set
    var outputFormat: AudioProcessor.AudioFormat = AudioProcessor.AudioFormat.NOT_SET
        private set

    @Volatile var outputLevel: Float = 0f
        private set
    @Volatile var framesWritten: Long = 0L
        private set

    init {
        current = this
    }

    override fun configure(inputFormat: AudioProcessor.AudioFormat) {
        this.inputFormat = inputFormat
        var format = inputFormat
        val chain = ArrayList<AudioProcessor>()
        for (p in processors) {
            val out = try {
                p.configure(format)
            } catch (e: AudioProcessor.UnhandledAudioFormatException) {
                continue
            }
            if (p.isActive) {
                chain.add(p)
                format = out
            }
        }
        active = chain
        outputFormat = format
        flush()
    }

    override fun handleBuffer(buffer: ByteBuffer) {
        var data = buffer.order(ByteOrder.nativeOrder())
        for (p in active) {
            p.queueInput(data)
            data = p.getOutput()
        }
        measure(data)
    }

    private fun measure(data: ByteBuffer) {
        val channels = maxOf(outputFormat.channelCount, 1)
        val samples = data.remaining() / 2
        if (samples == 0) return
        var sum = 0.0
        val view = data.duplicate().order(ByteOrder.nativeOrder())
        repeat(samples) {
            val s = view.getShort() / 32768.0
            sum += s * s
        }
        outputLevel = (Math.sqrt(sum / samples) * volume).toFloat()
        framesWritten += (samples / channels).toLong()
    }

    override fun setVolume(volume: Float) {
        this.volume = volume
    }

    override fun flush() {
        for (p in active) p.flush()
    }

    override fun reset() {
        for (p in processors) p.reset()
        active = emptyList()
        outputLevel = 0f
    }

    class Builder(val context: Context) {
        internal var audioProcessors: Array<out AudioProcessor> = emptyArray()

        fun setAudioProcessors(audioProcessors: Array<out AudioProcessor>) = apply { this.audioProcessors = audioProcessors }

        fun build(): DefaultAudioSink = DefaultAudioSink(this)
    }

    companion object {
        /** The sink built last (the one the current player writes to), for tests that read the output level. */
        @JvmStatic
        @Volatile
        var current: DefaultAudioSink? = null
            private set
    }
}
