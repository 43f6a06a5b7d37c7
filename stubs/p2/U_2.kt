// Stand-in for the app's renderers factory under its short name p2.U_2(service): hands the service's audio processor to the sink.
package p2

import android.content.Context
import androidx.media3.common.audio.AudioProcessor
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.exoplayer.audio.DefaultAudioSink

/**
 * In the app this was a DefaultRenderersFactory subclass inside the service that put the service's `processor`
 * (the equalizer) into the audio sink. The stand-in cannot name the service class, so it reads that property by name.
 */
open class U_2(private val service: Context) : DefaultRenderersFactory(service) {
    override fun buildAudioSink(context: Context, enableFloatOutput: Boolean, enableAudioTrackPlaybackParams: Boolean): AudioSink? {
        val processor = try {
            service.javaClass.getMethod("getProcessor").invoke(service) as? AudioProcessor
        } catch (e: ReflectiveOperationException) {
            null
        }
        return DefaultAudioSink.Builder(context).setAudioProcessors(listOfNotNull(processor).toTypedArray()).build()
    }
}
