// Stand-in for Compose's Alignment (+ Horizontal/Vertical) and the bias alignments behind its constants.
package androidx.compose.ui

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

interface Alignment {
    fun align(size: IntSize, space: IntSize, layoutDirection: LayoutDirection): IntOffset

    interface Horizontal {
        fun align(size: Int, space: Int, layoutDirection: LayoutDirection): Int
    }

    interface Vertical {
        fun align(size: Int, space: Int): Int
    }

    companion object {
        @JvmField val TopStart = BiasAlignment(-1f, -1f)
        @JvmField val TopCenter = BiasAlignment(0f, -1f)
        @JvmField val TopEnd = BiasAlignment(1f, -1f)
        @JvmField val CenterStart = BiasAlignment(-1f, 0f)
        @JvmField val Center = BiasAlignment(0f, 0f)
        @JvmField val CenterEnd = BiasAlignment(1f, 0f)
        @JvmField val BottomStart = BiasAlignment(-1f, 1f)
        @JvmField val BottomCenter = BiasAlignment(0f, 1f)
        @JvmField val BottomEnd = BiasAlignment(1f, 1f)
        @JvmField val Top = BiasAlignment.Vertical(-1f)
        @JvmField val CenterVertically = BiasAlignment.Vertical(0f)
        @JvmField val Bottom = BiasAlignment.Vertical(1f)
        @JvmField val Start = BiasAlignment.Horizontal(-1f)
        @JvmField val CenterHorizontally = BiasAlignment.Horizontal(0f)
        @JvmField val End = BiasAlignment.Horizontal(1f)
    }
}

private fun place(size: Int, space: Int, bias: Float): Int = ((space - size) / 2f * (1 + bias)).roundToInt()

/** An alignment by bias, -1 start/top .. 1 end/bottom; it carries every name the code uses for an Alignment. */
data class BiasAlignment(val horizontalBias: Float, val verticalBias: Float) : Alignment, S.g_2, S.b_2 {
    override fun align(size: IntSize, space: IntSize, layoutDirection: LayoutDirection): IntOffset {
        val h = if (layoutDirection == LayoutDirection.Ltr) horizontalBias else -horizontalBias
        return IntOffset(place(size.width, space.width, h), place(size.height, space.height, verticalBias))
    }

    // Prints grid names such as TopStart, CenterEnd or plain Center, where the centre row takes an
    // empty column. Off-grid biases fall back to BiasAlignment(h, v). Compose's data class prints
    // its biases instead.
    override fun toString() = name(horizontalBias, verticalBias)

    data class Horizontal(val bias: Float) : Alignment.Horizontal, S.e_2, S.b_2, modifier.HorizontalAlign {
        override fun align(size: Int, space: Int, layoutDirection: LayoutDirection): Int =
            place(size, space, if (layoutDirection == LayoutDirection.Ltr) bias else -bias)
        // Uses the constant's name for biases -1, 0 and 1 in this stub, where Compose's data class
        // prints its bias.
        override fun toString() = when (bias) { -1f -> "Start"; 0f -> "CenterHorizontally"; 1f -> "End"; else -> "Horizontal($bias)" }
    }

    data class Vertical(val bias: Float) : Alignment.Vertical, S.f_2, S.b_2, modifier.VerticalAlign {
        override fun align(size: Int, space: Int): Int = place(size, space, bias)
        override fun toString() = when (bias) { -1f -> "Top"; 0f -> "CenterVertically"; 1f -> "Bottom"; else -> "Vertical($bias)" }
    }

    private companion object {
        fun name(h: Float, v: Float): String {
            val row = when (v) { -1f -> "Top"; 0f -> "Center"; 1f -> "Bottom"; else -> return "BiasAlignment($h, $v)" }
            val col = when (h) { -1f -> "Start"; 0f -> if (row == "Center") "" else "Center"; 1f -> "End"; else -> return "BiasAlignment($h, $v)" }
            return row + col
        }
    }
}
