// Stand-in for media3's DefaultRenderersFactory: subclasses override buildAudioSink to put their audio processors in the chain.
package androidx.media3.exoplayer

import android.content.Context
import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.exoplayer.audio.DefaultAudioSink

open class DefaultRenderersFactory(@JvmField protected val context: Context?) : RenderersFactory {
    protected open fun buildAudioSink(context: Context, enableFloatOutput: Boolean, enableAudioTrackPlaybackParams: Boolean): AudioSink? =
        DefaultAudioSink.Builder(context).build()

    override fun createAudioSink(context: Context): AudioSink =
        buildAudioSink(context, false, false) ?: DefaultAudioSink.Builder(context).build()
}
