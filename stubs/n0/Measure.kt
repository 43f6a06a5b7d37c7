// Stand-in for Compose's custom-layout types under the obfuscated names the layout lambdas use: n0.G_2 MeasureScope
// (j = roundToPx of a dp, n0 = layout(width, height, alignmentLines, placementBlock)), n0.D_2 Measurable (c = measure),
// n0.N_2 Placeable (i width, j height), n0.M_2 PlacementScope (d = placeRelative$default). Nothing is measured by the
// stand-in; these are what a measuring renderer would hand to the lambdas.
package n0

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import kotlin.math.roundToInt

/** The result of a measure: its size, alignment lines and the placement block (a Function1 over PlacementScope). */
class MeasureResult(@JvmField val width: Int, @JvmField val height: Int, @JvmField val alignmentLines: Map<*, *>,
                    @JvmField val placementBlock: Any?) {
    /** Runs the placement block on [scope]. */
    @Suppress("UNCHECKED_CAST")
    fun placeChildren(scope: M_2) { (placementBlock as (Any?) -> Any?).invoke(scope) }
    override fun toString() = "MeasureResult($width x $height)"
}

interface G_2 : Density {
    /** roundToPx of a dp given as a bare float */
    fun j(dp: Float): Int = (dp * density).let { if (it.isInfinite()) Constraints.Infinity else it.roundToInt() }

    /** layout(width, height, alignmentLines, placementBlock) */
    fun n0(width: Int, height: Int, alignmentLines: Map<*, *>, placementBlock: Any?): Any =
        MeasureResult(width, height, alignmentLines, placementBlock)
}

interface D_2 {
    /** measure(constraints), the constraints packed */
    fun c(constraints: Long): N_2
}

/** A measured child: width [i], height [j]. */
open class N_2(@JvmField val i: Int, @JvmField val j: Int) {
    override fun toString() = "Placeable($i x $j)"
}

/** Where children are placed: the placements made, in order. */
open class M_2 {
    val placements = ArrayList<Triple<N_2, Int, Int>>()

    open fun place(placeable: N_2, x: Int, y: Int) { placements.add(Triple(placeable, x, y)) }

    companion object {
        /** placeRelative$default(scope, placeable, x, y) */
        @JvmStatic fun d(scope: M_2, placeable: N_2, x: Int, y: Int) = scope.place(placeable, x, y)
    }
}
