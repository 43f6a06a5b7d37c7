// Stand-in for media3's ExoPlayer.Builder under its short name q1.o_2 (i = audio attributes, j = handle focus, k = wake mode, l = handle noisy, w = built).
package q1

import android.content.Context
import androidx.media3.common.AudioAttributes
import androidx.media3.exoplayer.RenderersFactory

open class o_2(@JvmField val context: Context, @JvmField val renderersFactory: RenderersFactory) {
    @JvmField var i: AudioAttributes = AudioAttributes.DEFAULT
    @JvmField var j: Boolean = false
    @JvmField var k: Int = 0
    @JvmField var l: Boolean = false
    @JvmField var w: Boolean = false
}
