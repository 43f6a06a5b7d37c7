// Stand-in for media3's RenderersFactory: in the stand-in it supplies the audio sink (with the app's processors) to the player.
package androidx.media3.exoplayer

import android.content.Context
import androidx.media3.exoplayer.audio.AudioSink

interface RenderersFactory {
    fun createAudioSink(context: Context): AudioSink
}
