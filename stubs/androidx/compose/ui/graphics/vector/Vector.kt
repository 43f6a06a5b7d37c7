// Stand-in for Compose's vector images (androidx.compose.ui.graphics.vector): path nodes parsed from SVG path data,
// a PathBuilder, vector groups and paths, and the ImageVector type; icons are data (nothing is rasterised).
@file:JvmName("VectorKt")
package androidx.compose.ui.graphics.vector

import androidx.compose.ui.graphics.Brush

/** One path command (an SVG letter; lower case is relative) with its arguments. */
data class PathNode(val command: Char, val args: List<Float>) {
    override fun toString() = command + args.joinToString(",") { if (it == it.toInt().toFloat()) it.toInt().toString() else it.toString() }
}

/** Parses SVG path data ("M12 5v14M5 12h14", arcs with packed flags, exponents) into path nodes. */
object PathParser {
    private fun argCount(c: Char) = when (c.lowercaseChar()) {
        'z' -> 0; 'h', 'v' -> 1; 'm', 'l', 't' -> 2; 's', 'q' -> 4; 'c' -> 6; 'a' -> 7
        else -> throw IllegalArgumentException("Unknown command for: $c")
    }

    @JvmStatic
    fun parse(pathData: String): List<PathNode> {
        val nodes = ArrayList<PathNode>()
        var i = 0
        val n = pathData.length
        var command = ' '
        fun skip() { while (i < n && (pathData[i].isWhitespace() || pathData[i] == ',')) i++ }
        fun number(): Float {
            skip()
            val start = i
            if (i < n && (pathData[i] == '-' || pathData[i] == '+')) i++
            var dot = false
            while (i < n && (pathData[i].isDigit() || (pathData[i] == '.' && !dot))) { if (pathData[i] == '.') dot = true; i++ }
            if (i < n && (pathData[i] == 'e' || pathData[i] == 'E')) {
                i++
                if (i < n && (pathData[i] == '-' || pathData[i] == '+')) i++
                while (i < n && pathData[i].isDigit()) i++
            }
            require(i > start) { "Bad number at $start in path: $pathData" }
            return pathData.substring(start, i).toFloat()
        }
        fun flag(): Float { skip(); val c = pathData[i++]; require(c == '0' || c == '1') { "Bad arc flag in path: $pathData" }; return (c - '0').toFloat() }
        while (true) {
            skip()
            if (i >= n) break
            val c = pathData[i]
            if (c.isLetter()) { command = c; i++ } else require(command != ' ') { "Path data must start with a command: $pathData" }
            val count = argCount(command)
            if (count == 0) { nodes.add(PathNode(command, emptyList())); continue }
            val args = ArrayList<Float>(count)
            for (k in 0 until count) args.add(if (command.lowercaseChar() == 'a' && (k == 3 || k == 4)) flag() else number())
            nodes.add(PathNode(command, args))
            // Pairs after a moveto are lineto commands.
            if (command == 'M') command = 'L' else if (command == 'm') command = 'l'
        }
        return nodes
    }
}

fun addPathNodes(pathStr: String?): List<PathNode> = if (pathStr == null) emptyList() else PathParser.parse(pathStr)

/** Builds path nodes with calls (moveTo, lineTo, ...), as ImageVector.Builder.path { } gives them. */
class PathBuilder {
    val nodes = ArrayList<PathNode>()
    private fun add(c: Char, vararg a: Float): PathBuilder { nodes.add(PathNode(c, a.toList())); return this }
    fun close() = add('Z')
    fun moveTo(x: Float, y: Float) = add('M', x, y)
    fun moveToRelative(dx: Float, dy: Float) = add('m', dx, dy)
    fun lineTo(x: Float, y: Float) = add('L', x, y)
    fun lineToRelative(dx: Float, dy: Float) = add('l', dx, dy)
    fun horizontalLineTo(x: Float) = add('H', x)
    fun horizontalLineToRelative(dx: Float) = add('h', dx)
    fun verticalLineTo(y: Float) = add('V', y)
    fun verticalLineToRelative(dy: Float) = add('v', dy)
    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = add('C', x1, y1, x2, y2, x3, y3)
    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) = add('c', dx1, dy1, dx2, dy2, dx3, dy3)
    fun quadTo(x1: Float, y1: Float, x2: Float, y2: Float) = add('Q', x1, y1, x2, y2)
    fun arcTo(horizontalEllipseRadius: Float, verticalEllipseRadius: Float, theta: Float, isMoreThanHalf: Boolean,
              isPositiveArc: Boolean, x1: Float, y1: Float) =
        add('A', horizontalEllipseRadius, verticalEllipseRadius, theta, if (isMoreThanHalf) 1f else 0f, if (isPositiveArc) 1f else 0f, x1, y1)
}

sealed class VectorNode

/** A drawn path: its nodes and paint. Stroke cap/join: 0 Butt/Miter, 1 Round, 2 Square/Bevel. */
data class VectorPath(
    val pathData: List<PathNode>,
    val fill: Brush? = null,
    val fillAlpha: Float = 1f,
    val stroke: Brush? = null,
    val strokeAlpha: Float = 1f,
    val strokeLineWidth: Float = 0f,
    val strokeLineCap: Int = 0,
    val strokeLineJoin: Int = 0,
    val strokeLineMiter: Float = 4f,
    val name: String = "",
) : VectorNode()

/** A group of vector nodes with its clip path (the obfuscated e0.F_2 is one). */
open class VectorGroup(
    @JvmField val clipPathData: List<PathNode>,
    @JvmField val children: List<VectorNode>,
    @JvmField val name: String = "",
) : VectorNode() {
    override fun equals(other: Any?) = other is VectorGroup && other.clipPathData == clipPathData && other.children == children && other.name == name
    override fun hashCode() = clipPathData.hashCode() * 31 + children.hashCode()
    override fun toString() = "VectorGroup(children=$children)"
}

/** An image made of vector paths (the obfuscated e0.f_2 is the one implementation). */
interface ImageVector {
    val name: String
    val defaultWidthDp: Float
    val defaultHeightDp: Float
    val viewportWidth: Float
    val viewportHeight: Float
    val root: VectorGroup
    val tintColor: Long
    val tintBlendMode: Int
}
