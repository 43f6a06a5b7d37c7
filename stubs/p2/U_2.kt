// Stand-in for the obfuscated p2.U_2 as Compose's DrawContext of a draw scope: r() canvas (g save, b restore),
// u()/G(size) the packed size, field j the transform. (p2.U_2 is an R8-merged class: other roles are added by their owners.)
package p2

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.Canvas
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawRecorder
import androidx.compose.ui.graphics.drawscope.DrawTransform

open class U_2(@JvmField val owner: Any?) : DrawContext {
    private val recorder: DrawRecorder get() = owner as DrawRecorder

    @JvmField val j: A2.f_2? = (owner as? DrawRecorder)?.transformOf()

    override var size: Size
        get() = recorder.size
        set(value) = recorder.resize(value)
    override val canvas: Canvas get() = recorder.canvasOf()
    override val transform: DrawTransform get() = recorder.transformOf()

    /** The canvas. */
    fun r(): Canvas = canvas
    /** getSize, packed. */
    fun u(): Long = size.packedValue
    /** setSize, packed. */
    fun G(size: Long) = recorder.resize(Size(size))
}
