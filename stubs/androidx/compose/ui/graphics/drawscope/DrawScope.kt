// Stand-in for Compose's DrawScope, DrawContext, DrawTransform and Canvas: drawing is recorded as a list of
// DrawOps (name and arguments), not rendered. DrawRecorder is the one scope, under every name the code uses.
package androidx.compose.ui.graphics.drawscope

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorPacking
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

typealias DrawStyle = b0.c_2
typealias Fill = b0.f_2
typealias Stroke = b0.g_2

/** One recorded drawing call. Colours are packed longs, offsets and sizes are shown unpacked. */
data class DrawOp(val name: String, val args: Map<String, Any?>) {
    override fun toString() = name + args.entries.joinToString(", ", "(", ")") { "${it.key}=${it.value}" }
}

interface Canvas {
    fun save()
    fun restore()
    fun translate(dx: Float, dy: Float)
    fun rotate(degrees: Float)
    fun scale(sx: Float, sy: Float)
    fun clipRect(left: Float, top: Float, right: Float, bottom: Float)
    /** save (the obfuscated name) */
    fun g() = save()
    /** restore (the obfuscated name) */
    fun b() = restore()
}

interface DrawTransform : A2.f_2 {
    fun rotate(degrees: Float, pivot: Offset)
    fun translate(left: Float, top: Float)
    fun scale(scaleX: Float, scaleY: Float, pivot: Offset)
    fun clipRect(left: Float, top: Float, right: Float, bottom: Float)
    override fun u(pivot: Long, degrees: Float) = rotate(degrees, Offset(pivot))
}

interface DrawContext {
    var size: Size
    val canvas: Canvas
    val transform: DrawTransform
}

interface DrawScope : Density, b0.d_2, app.graphics.DrawContext, drawing.DrawTarget, drawing.DrawContext, drawing.DrawScope,
    app.music.ui.DrawContext {
    val size: Size
    val center: Offset get() = Offset(size.width / 2f, size.height / 2f)
    val layoutDirection: LayoutDirection
    val drawContext: DrawContext

    override fun toPx(dp: Float): Float = dp * density

    /**
     * None of these draw calls takes a colorFilter or a blendMode. Every draw call on Compose's
     * DrawScope accepts both, so any code that passes either one does not fit this scope.
     */
    fun drawRect(color: Color, topLeft: Offset = Offset.Zero, size: Size = this.size, alpha: Float = 1f, style: DrawStyle = Fill.b)
    fun drawRect(brush: Brush, topLeft: Offset = Offset.Zero, size: Size = this.size, alpha: Float = 1f, style: DrawStyle = Fill.b)
    fun drawRoundRect(color: Color, topLeft: Offset = Offset.Zero, size: Size = this.size, cornerRadius: CornerRadius = CornerRadius.Zero,
                      style: DrawStyle = Fill.b, alpha: Float = 1f)
    fun drawCircle(color: Color, radius: Float = size.minDimension / 2f, center: Offset = this.center, alpha: Float = 1f, style: DrawStyle = Fill.b)
    fun drawCircle(brush: Brush, radius: Float = size.minDimension / 2f, center: Offset = this.center, alpha: Float = 1f, style: DrawStyle = Fill.b)
    fun drawLine(color: Color, start: Offset, end: Offset, strokeWidth: Float = 0f, cap: Int = 0, alpha: Float = 1f)
    fun drawPath(path: Path, color: Color, alpha: Float = 1f, style: DrawStyle = Fill.b)
    fun drawArc(color: Color, startAngle: Float, sweepAngle: Float, useCenter: Boolean, topLeft: Offset = Offset.Zero,
                size: Size = this.size, alpha: Float = 1f, style: DrawStyle = Fill.b)
    fun drawImage(image: ImageBitmap, srcOffset: IntOffset = IntOffset.Zero, srcSize: IntSize = IntSize(image.width, image.height),
                  dstOffset: IntOffset = IntOffset.Zero, dstSize: IntSize = srcSize, alpha: Float = 1f)
}

interface ContentDrawScope : DrawScope {
    fun drawContent()
}

fun DrawScope.rotate(degrees: Float, pivot: Offset = center, block: DrawScope.() -> Unit) {
    drawContext.canvas.save(); drawContext.transform.rotate(degrees, pivot); block(); drawContext.canvas.restore()
}
fun DrawScope.translate(left: Float = 0f, top: Float = 0f, block: DrawScope.() -> Unit) {
    drawContext.canvas.save(); drawContext.transform.translate(left, top); block(); drawContext.canvas.restore()
}
fun DrawScope.scale(scale: Float, pivot: Offset = center, block: DrawScope.() -> Unit) {
    drawContext.canvas.save(); drawContext.transform.scale(scale, scale, pivot); block(); drawContext.canvas.restore()
}
/**
 * Compose's clipRect also takes a clipOp, ClipOp.Intersect by default. This one has no such
 * parameter, so a clip that keeps the area outside the rectangle cannot be asked for.
 */
fun DrawScope.clipRect(left: Float = 0f, top: Float = 0f, right: Float = size.width, bottom: Float = size.height, block: DrawScope.() -> Unit) {
    drawContext.canvas.save(); drawContext.transform.clipRect(left, top, right, bottom); block(); drawContext.canvas.restore()
}

/**
 * The draw scope: it records every call into [ops] (drawing, save/restore and transforms). A renderer or a
 * test runs a node's draw lambdas on one of these to see what would be drawn. [drawContentBlock] is what
 * drawContent() draws (the node's own content) for drawWithContent.
 */
class DrawRecorder @JvmOverloads constructor(
    size: Size,
    override val density: Float = 1f,
    override val fontScale: Float = 1f,
    override val layoutDirection: LayoutDirection = LayoutDirection.Ltr,
    private val drawContentBlock: (DrawRecorder.() -> Unit)? = null,
) : ContentDrawScope {
    val ops = ArrayList<DrawOp>()
    private var currentSize: Size = size
    override val size: Size get() = currentSize

    fun record(name: String, vararg args: Pair<String, Any?>) { ops.add(DrawOp(name, linkedMapOf(*args))) }

    private fun color(c: Long) = ColorPacking.toString(c)
    private fun styleOf(style: Any?) = if (style == null || style is b0.f_2) "Fill" else style.toString()

    private val canvasImpl = object : Canvas {
        override fun save() = record("save")
        override fun restore() = record("restore")
        override fun translate(dx: Float, dy: Float) = record("translate", "dx" to dx, "dy" to dy)
        override fun rotate(degrees: Float) = record("rotate", "degrees" to degrees)
        override fun scale(sx: Float, sy: Float) = record("scale", "sx" to sx, "sy" to sy)
        override fun clipRect(left: Float, top: Float, right: Float, bottom: Float) =
            record("clipRect", "left" to left, "top" to top, "right" to right, "bottom" to bottom)
    }
    private val transformImpl = object : DrawTransform {
        override fun rotate(degrees: Float, pivot: Offset) = record("rotate", "degrees" to degrees, "pivot" to pivot)
        override fun translate(left: Float, top: Float) = canvasImpl.translate(left, top)
        override fun scale(scaleX: Float, scaleY: Float, pivot: Offset) = record("scale", "sx" to scaleX, "sy" to scaleY, "pivot" to pivot)
        override fun clipRect(left: Float, top: Float, right: Float, bottom: Float) = canvasImpl.clipRect(left, top, right, bottom)
    }
    private val contextImpl = p2.U_2(this)
    override val drawContext: DrawContext get() = contextImpl

    fun canvasOf(): Canvas = canvasImpl
    fun transformOf(): DrawTransform = transformImpl
    fun resize(s: Size) { currentSize = s }

    override fun drawContent() {
        record("drawContent")
        drawContentBlock?.invoke(this)
    }

    // The Kotlin API.
    override fun drawRect(color: Color, topLeft: Offset, size: Size, alpha: Float, style: DrawStyle) =
        record("drawRect", "color" to color(color.value.toLong()), "topLeft" to topLeft, "size" to size, "alpha" to alpha, "style" to styleOf(style))
    override fun drawRect(brush: Brush, topLeft: Offset, size: Size, alpha: Float, style: DrawStyle) =
        record("drawRect", "brush" to brush, "topLeft" to topLeft, "size" to size, "alpha" to alpha, "style" to styleOf(style))
    override fun drawRoundRect(color: Color, topLeft: Offset, size: Size, cornerRadius: CornerRadius, style: DrawStyle, alpha: Float) =
        record("drawRoundRect", "color" to color(color.value.toLong()), "topLeft" to topLeft, "size" to size,
            "cornerRadius" to cornerRadius, "style" to styleOf(style), "alpha" to alpha)
    override fun drawCircle(color: Color, radius: Float, center: Offset, alpha: Float, style: DrawStyle) =
        record("drawCircle", "color" to color(color.value.toLong()), "radius" to radius, "center" to center, "alpha" to alpha, "style" to styleOf(style))
    override fun drawCircle(brush: Brush, radius: Float, center: Offset, alpha: Float, style: DrawStyle) =
        record("drawCircle", "brush" to brush, "radius" to radius, "center" to center, "alpha" to alpha, "style" to styleOf(style))
    /**
     * The cap and alpha arguments are taken but not recorded, so two lines that differ only in
     * them give equal ops; Compose's drawLine draws with both.
     */
    override fun drawLine(color: Color, start: Offset, end: Offset, strokeWidth: Float, cap: Int, alpha: Float) =
        record("drawLine", "color" to color(color.value.toLong()), "start" to start, "end" to end, "strokeWidth" to strokeWidth)
    override fun drawPath(path: Path, color: Color, alpha: Float, style: DrawStyle) =
        record("drawPath", "path" to path, "color" to color(color.value.toLong()), "alpha" to alpha, "style" to styleOf(style))
    /**
     * Alpha is left out of the recorded arguments, unlike every other draw call here, so arcs that
     * differ only in alpha give equal ops; Compose's drawArc draws with that alpha.
     */
    override fun drawArc(color: Color, startAngle: Float, sweepAngle: Float, useCenter: Boolean, topLeft: Offset, size: Size, alpha: Float, style: DrawStyle) =
        record("drawArc", "color" to color(color.value.toLong()), "startAngle" to startAngle, "sweepAngle" to sweepAngle,
            "useCenter" to useCenter, "topLeft" to topLeft, "size" to size, "style" to styleOf(style))
    override fun drawImage(image: ImageBitmap, srcOffset: IntOffset, srcSize: IntSize, dstOffset: IntOffset, dstSize: IntSize, alpha: Float) =
        record("drawImage", "image" to image, "srcOffset" to srcOffset, "srcSize" to srcSize, "dstOffset" to dstOffset, "dstSize" to dstSize, "alpha" to alpha)

    // The names the Java files call (packed longs for colours, offsets and sizes).
    override fun getSize(): Long = currentSize.packedValue
    override fun H(dp: Float): Float = toPx(dp)
    override fun g(): Long = currentSize.packedValue
    override fun y(radius: Float, color: Long, center: Long) = drawCircle(radius, color, center)
    override fun U(): p2.U_2 = contextImpl
    override fun size(): Long = currentSize.packedValue
    override fun drawCircle(radius: Float, color: Long, center: Long) =
        record("drawCircle", "color" to color(color), "radius" to radius, "center" to Offset(center), "alpha" to 1f, "style" to "Fill")
    override fun drawCircle(brush: Any, radius: Float, center: Long) =
        record("drawCircle", "brush" to brush, "radius" to radius, "center" to Offset(center), "alpha" to 1f, "style" to "Fill")
    override fun drawBrushCircle(brush: Any, radius: Float, center: Long) = drawCircle(brush, radius, center)
    override fun drawLine(color: Long, start: Long, end: Long, strokeWidth: Float) =
        record("drawLine", "color" to color(color), "start" to Offset(start), "end" to Offset(end), "strokeWidth" to strokeWidth)

    /** drawRect with a brush, from the Java $default shapes; a zero size means the whole area. */
    fun recordRect(brush: Any?, color: Long?, topLeft: Long, size: Long, alpha: Float, style: Any?) =
        record("drawRect", (if (brush != null) "brush" else "color") to (brush ?: color(color!!)), "topLeft" to Offset(topLeft),
            "size" to Size(size), "alpha" to alpha, "style" to styleOf(style))
    fun recordRoundRect(color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: Any?) =
        record("drawRoundRect", "color" to color(color), "topLeft" to Offset(topLeft), "size" to Size(size),
            "cornerRadius" to CornerRadius(cornerRadius), "style" to styleOf(style), "alpha" to 1f)
    fun recordImage(image: Any?, srcOffset: Long, dstOffset: Long, dstSize: Long, alpha: Float) =
        record("drawImage", "image" to image, "srcOffset" to IntOffset(srcOffset), "dstOffset" to IntOffset(dstOffset),
            "dstSize" to IntSize(dstSize), "alpha" to alpha)

    override fun toString() = "DrawRecorder($size, ${ops.size} ops)"
}
