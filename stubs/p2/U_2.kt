// Merged optimized class p2.U_2, two roles: the app's renderers factory U_2(service), which hands the service's audio
// processor to the sink; and Compose's DrawContext of a draw scope U_2(recorder): r() canvas, u()/G(size) the packed
// size, field j the transform; and the runtime Applier's current node, s().
package p2

import android.content.Context
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.Canvas
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawRecorder
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.media3.common.audio.AudioProcessor
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.exoplayer.audio.DefaultAudioSink

open class U_2 private constructor(@JvmField val owner: Any?, service: Context?) : DefaultRenderersFactory(service), DrawContext {
    /** The renderers factory of the playback service. */
    constructor(service: Context) : this(service, service)

    /** The draw context over a draw scope's recorder. */
    constructor(owner: Any?) : this(owner, null)

    /**
     * In the app this was a DefaultRenderersFactory subclass inside the service that put the service's `processor`
     * (the equalizer) into the audio sink. The stand-in cannot name the service class, so it reads that property by name.
     */
    override fun buildAudioSink(context: Context, enableFloatOutput: Boolean, enableAudioTrackPlaybackParams: Boolean): AudioSink? {
        val processor = try {
            owner!!.javaClass.getMethod("getProcessor").invoke(owner) as? AudioProcessor
        } catch (e: ReflectiveOperationException) {
            null
        }
        return DefaultAudioSink.Builder(context).setAudioProcessors(listOfNotNull(processor).toTypedArray()).build()
    }

    private val recorder: DrawRecorder get() = owner as DrawRecorder

    @JvmField val j: A2.f_2? = (owner as? DrawRecorder)?.transformOf()

    override var size: Size
        get() = recorder.size
        set(value) = recorder.resize(value)
    override val canvas: Canvas get() = recorder.canvasOf()
    override val transform: DrawTransform get() = recorder.transformOf()

    /** The node the applier is at. */
    @JvmField var current: Any? = null

    fun s(): Any? = current

    /** The canvas. */
    fun r(): Canvas = canvas
    /** getSize, packed. */
    fun u(): Long = size.packedValue
    /** setSize, packed. */
    fun G(size: Long) = recorder.resize(Size(size))
}
