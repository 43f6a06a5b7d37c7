// Stand-in for Compose's background, border and scroll modifiers (androidx.compose.foundation), recorded, and ScrollState.
@file:JvmName("BackgroundKt")
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierChain
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorPacking
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.record
import androidx.compose.ui.unit.Dp

fun Modifier.background(color: Color, shape: Shape = RectangleShape): ModifierChain =
    record("background", "color" to ColorPacking.toString(color.value.toLong()), "shape" to shape)
fun Modifier.background(brush: Brush, shape: Shape = RectangleShape, alpha: Float = 1f): ModifierChain =
    record("background", "brush" to brush, "shape" to shape, "alpha" to alpha)
fun Modifier.border(width: Dp, color: Color, shape: Shape = RectangleShape): ModifierChain =
    record("border", "width" to width, "color" to ColorPacking.toString(color.value.toLong()), "shape" to shape)
fun Modifier.border(width: Dp, brush: Brush, shape: Shape): ModifierChain = record("border", "width" to width, "brush" to brush, "shape" to shape)

/** The scroll position of a scrollable container, in pixels. */
class ScrollState(initial: Int) {
    var value: Int = initial
        private set
    // Can be set from outside here; in Compose only layout sets maxValue.
    var maxValue: Int = Int.MAX_VALUE
    suspend fun scrollTo(value: Int) { this.value = value.coerceIn(0, maxValue) }
    // Jumps at once here, unlike Compose, which animates the scroll.
    suspend fun animateScrollTo(value: Int) = scrollTo(value)
    override fun toString() = "ScrollState($value)"
}

/** Not remembered here: a new state per call (the composer keeps remembered values). */
fun rememberScrollState(initial: Int = 0): ScrollState = ScrollState(initial)

fun Modifier.verticalScroll(state: ScrollState, enabled: Boolean = true, reverseScrolling: Boolean = false): ModifierChain =
    record("verticalScroll", "state" to state, "enabled" to enabled, "reverseScrolling" to reverseScrolling)
fun Modifier.horizontalScroll(state: ScrollState, enabled: Boolean = true, reverseScrolling: Boolean = false): ModifierChain =
    record("horizontalScroll", "state" to state, "enabled" to enabled, "reverseScrolling" to reverseScrolling)

/** background(color) with the colour packed, for the Java names. */
fun background(color: Long, modifier: Modifier): ModifierChain =
    modifier.record("background", "color" to ColorPacking.toString(color), "shape" to RectangleShape)

/** BackgroundModifiers.background(color, modifier) */
object BackgroundModifiers {
    @JvmStatic fun background(color: Long, modifier: Modifier): ModifierChain = androidx.compose.foundation.background(color, modifier)
}
