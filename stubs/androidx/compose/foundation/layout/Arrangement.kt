// Stand-in for Compose's Arrangement: the spacing of Row/Column children, kept as data with the placement rule.
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

object Arrangement {
    interface Horizontal {
        val spacing: Dp get() = 0.dp
        fun Density.arrange(totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray)
    }

    interface Vertical {
        val spacing: Dp get() = 0.dp
        fun Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray)
    }

    interface HorizontalOrVertical : Horizontal, Vertical {
        override val spacing: Dp get() = 0.dp
    }

    /**
     * Every constant is an ArrangementSpec and so is both horizontal and vertical. In Compose,
     * Start and End are only Horizontal, and Top and Bottom are only Vertical.
     */
    @JvmField val Start = ArrangementSpec("Start")
    @JvmField val End = ArrangementSpec("End")
    @JvmField val Top = ArrangementSpec("Top")
    @JvmField val Bottom = ArrangementSpec("Bottom")
    @JvmField val Center = ArrangementSpec("Center")
    @JvmField val SpaceEvenly = ArrangementSpec("SpaceEvenly")
    @JvmField val SpaceBetween = ArrangementSpec("SpaceBetween")
    @JvmField val SpaceAround = ArrangementSpec("SpaceAround")

    @JvmStatic fun spacedBy(space: Dp): ArrangementSpec = ArrangementSpec("SpacedBy", space)
    @JvmStatic fun spacedBy(space: Dp, alignment: Alignment.Horizontal): ArrangementSpec =
        ArrangementSpec("SpacedBy", space, alignment)
    @JvmStatic fun spacedBy(space: Dp, alignment: Alignment.Vertical): ArrangementSpec =
        ArrangementSpec("SpacedBy", space, verticalAlignment = alignment)
}

/**
 * One arrangement under every name the code uses for one (u.f_2, u.c_2, u.M_2, layout.Spacing, ...): [kind] is
 * Start, End, Top, Bottom, Center, SpaceEvenly, SpaceBetween, SpaceAround or SpacedBy (with [space] and an
 * optional alignment of the packed children).
 */
data class ArrangementSpec(
    val kind: String,
    val space: Dp = 0.dp,
    val horizontalAlignment: Alignment.Horizontal? = null,
    val verticalAlignment: Alignment.Vertical? = null,
) : Arrangement.HorizontalOrVertical, u.f_2, u.c_2, u.M_2, layout.Spacing, app.music.ui.Arrangement.Horizontal {
    override val spacing: Dp get() = space

    override fun Density.arrange(totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) {
        place(totalSize, sizes, outPositions, space.value * density) { size, room ->
            horizontalAlignment?.align(size, room, layoutDirection) ?: 0
        }
        if (layoutDirection == LayoutDirection.Rtl && kind != "Top" && kind != "Bottom") {
            for (i in outPositions.indices) outPositions[i] = totalSize - outPositions[i] - sizes[i]
        }
    }

    override fun Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) {
        place(totalSize, sizes, outPositions, space.value * density) { size, room ->
            verticalAlignment?.align(size, room) ?: 0
        }
    }

    private inline fun place(total: Int, sizes: IntArray, out: IntArray, gapPx: Float, packed: (Int, Int) -> Int) {
        val used = sizes.sum()
        // Free space is clamped at zero, so children that overflow start at 0 for End, Bottom and
        // Center. Compose's own placement lets that start go negative, which centres or
        // right-aligns the overflow.
        val free = (total - used).coerceAtLeast(0).toFloat()
        val n = sizes.size
        var start = when (kind) {
            "End", "Bottom" -> free
            "Center" -> free / 2
            "SpaceEvenly" -> free / (n + 1)
            "SpaceAround" -> if (n == 0) 0f else free / n / 2
            else -> 0f
        }
        val gap = when (kind) {
            "SpacedBy" -> gapPx
            "SpaceEvenly" -> free / (n + 1)
            "SpaceBetween" -> if (n > 1) free / (n - 1) else 0f
            "SpaceAround" -> if (n == 0) 0f else free / n
            else -> 0f
        }
        if (kind == "SpacedBy" && n > 0) {
            val block = (used + gap * (n - 1)).roundToInt()
            start = packed(block, total).toFloat()
        }
        for (i in 0 until n) {
            out[i] = start.roundToInt()
            start += sizes[i] + gap
        }
    }

    override fun toString() = if (kind == "SpacedBy") "SpacedBy($space)" else kind
}
