// Stand-in for Compose's layout scopes (RowScope, ColumnScope, BoxScope, FlowRowScope, BoxWithConstraintsScope):
// weight, align and matchParentSize recorded as modifiers. One instance per scope kind, under every name the code uses.
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierChain
import androidx.compose.ui.record
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

interface RowScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): ModifierChain = record("weight", "weight" to weight, "fill" to fill)
    fun Modifier.align(alignment: Alignment.Vertical): ModifierChain = record("align", "alignment" to alignment)
    fun Modifier.alignByBaseline(): ModifierChain = record("alignByBaseline")
}

interface ColumnScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): ModifierChain = record("weight", "weight" to weight, "fill" to fill)
    fun Modifier.align(alignment: Alignment.Horizontal): ModifierChain = record("align", "alignment" to alignment)
}

interface BoxScope : u.r_2 {
    fun Modifier.align(alignment: Alignment): ModifierChain = record("align", "alignment" to alignment)
    fun Modifier.matchParentSize(): ModifierChain = record("matchParentSize")
    /** align (the obfuscated name) */
    override fun a(modifier: Modifier, alignment: Alignment): ModifierChain = modifier.align(alignment)
}

interface FlowRowScope : RowScope, u.N_2

interface BoxWithConstraintsScope : BoxScope {
    /** The packed Constraints. */
    val constraintsValue: Long
    val maxWidthPx: Int get() = constraints.maxWidth
    val maxHeightPx: Int get() = constraints.maxHeight
    val constraints: Constraints get() = Constraints(constraintsValue)
    val minWidth: Dp
    val maxWidth: Dp
    val minHeight: Dp
    val maxHeight: Dp
}

object RowScopeInstance : RowScope, u.b0_2, layout.PillScope, FlowRowScope, u.N_2 {
    override fun toString() = "RowScope"
}

object ColumnScopeInstance : ColumnScope, u.v_2, layout.ColumnScopeInstance, layout.ColumnScopeImpl, layout.ColumnContent,
    linear.ColumnArea, layouts.ColumnScopeInstance, app.music.ui.ColumnScope {
    override fun toString() = "ColumnScope"
}

object BoxScopeInstance : BoxScope {
    override fun toString() = "BoxScope"
}

/** The scope of BoxWithConstraints: the box's [density] (field a) and its constraints (field b, packed). */
class c_2(@JvmField val a: Density, @JvmField val b: Long) : BoxWithConstraintsScope, BoxScope by BoxScopeInstance {
    /** (density, constraints, maxWidthPx, maxHeightPx): the density may be any Density, else 1 px per dp. */
    constructor(a: Any?, b: Long, maxWidthPx: Int, maxHeightPx: Int) : this(a as? Density ?: Density(1f), b)
    override val constraintsValue: Long get() = b
    override val minWidth: Dp get() = with(a) { constraints.minWidth.toDp() }
    override val maxWidth: Dp get() = with(a) { if (constraints.hasBoundedWidth) constraints.maxWidth.toDp() else Dp.Infinity }
    override val minHeight: Dp get() = with(a) { constraints.minHeight.toDp() }
    override val maxHeight: Dp get() = with(a) { if (constraints.hasBoundedHeight) constraints.maxHeight.toDp() else Dp.Infinity }
    override fun a(modifier: Modifier, alignment: Alignment): ModifierChain = modifier.align(alignment)
}

/** BoxScopeInstance under the obfuscated name (field a). */
object b_2 {
    @JvmField val a: BoxScope = BoxScopeInstance
}

