// Stand-in for Compose's Shape and Outline (androidx.compose.ui.graphics): shapes are data; createOutline gives the
// outline a renderer would draw for a size.
package androidx.compose.ui.graphics

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

interface Shape {
    fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline
}

sealed class Outline {
    abstract val bounds: Rect
    data class Rectangle(val rect: Rect) : Outline() { override val bounds get() = rect }
    data class Rounded(val roundRect: RoundRect) : Outline() {
        override val bounds get() = Rect(roundRect.left, roundRect.top, roundRect.right, roundRect.bottom)
    }
    data class Generic(val path: Path) : Outline() { override val bounds get() = path.getBounds() }
}

object RectangleShape : Shape, app.music.ui.Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density) =
        Outline.Rectangle(Rect(0f, 0f, size.width, size.height))
    override fun toString() = "RectangleShape"
}

/** A path kept as its recorded commands (moveTo, lineTo, ...), with the bounds of the points it visits. */
class Path {
    val commands = ArrayList<Pair<String, FloatArray>>()
    private var minX = Float.POSITIVE_INFINITY; private var minY = Float.POSITIVE_INFINITY
    private var maxX = Float.NEGATIVE_INFINITY; private var maxY = Float.NEGATIVE_INFINITY

    private fun add(name: String, vararg v: Float) {
        commands.add(name to v)
        var i = 0
        while (i + 1 < v.size) { minX = minOf(minX, v[i]); maxX = maxOf(maxX, v[i]); minY = minOf(minY, v[i + 1]); maxY = maxOf(maxY, v[i + 1]); i += 2 }
    }

    fun moveTo(x: Float, y: Float) = add("moveTo", x, y)
    fun lineTo(x: Float, y: Float) = add("lineTo", x, y)
    fun quadraticBezierTo(x1: Float, y1: Float, x2: Float, y2: Float) = add("quadTo", x1, y1, x2, y2)
    fun cubicTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = add("cubicTo", x1, y1, x2, y2, x3, y3)
    fun addRect(rect: Rect) = add("addRect", rect.left, rect.top, rect.right, rect.bottom)
    fun addOval(oval: Rect) = add("addOval", oval.left, oval.top, oval.right, oval.bottom)
    fun addRoundRect(roundRect: RoundRect) = add("addRoundRect", roundRect.left, roundRect.top, roundRect.right, roundRect.bottom)
    /**
     * A close command is added every time, even on an empty path or right after another close, so
     * isEmpty turns false; the Android path that Compose wraps adds no close verb in those cases,
     * so an empty path stays empty.
     */
    fun close() { commands.add("close" to FloatArray(0)) }
    fun reset() { commands.clear(); minX = Float.POSITIVE_INFINITY; minY = Float.POSITIVE_INFINITY; maxX = Float.NEGATIVE_INFINITY; maxY = Float.NEGATIVE_INFINITY }
    val isEmpty: Boolean get() = commands.isEmpty()
    fun getBounds(): Rect = if (minX > maxX) Rect.Zero else Rect(minX, minY, maxX, maxY)
    override fun toString() = commands.joinToString(" ") { it.first + it.second.joinToString(",", "(", ")") }
}

/** A shape whose outline a lambda builds into a path for the size. */
class GenericShape(private val builder: Path.(size: Size, layoutDirection: LayoutDirection) -> Unit) : Shape, app.music.ui.Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
        Outline.Generic(Path().apply { builder(size, layoutDirection); close() })
}
