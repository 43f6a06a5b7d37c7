// Stand-in names for Compose's Row/Column/Box measure policies in package layout (types and factories) and the empty Box.
package layout

import androidx.compose.ui.node.LayoutPolicy

/**
 * These four interfaces declare no members and extend no type, whereas Compose's RowMeasurePolicy
 * and ColumnMeasurePolicy implement MeasurePolicy, so a value of these types offers no measure
 * method; the factories below return LayoutPolicy instead.
 */
interface RowPolicy
interface RowMeasurePolicy
interface ColumnPolicy
interface ColumnMeasurePolicy

object RowPolicies {
    @JvmStatic fun rowMeasurePolicy(arrangement: Any?, alignment: Any?, composer: runtime.ComposerImpl, changed: Int): LayoutPolicy = u.Z_2.b(arrangement, alignment, composer, changed)
    @JvmStatic fun create(arrangement: Any?, alignment: Any?, composer: runtime.ComposerImpl, changed: Int): LayoutPolicy = u.Z_2.b(arrangement, alignment, composer, changed)
    @JvmStatic fun row(arrangement: Any?, alignment: Any?, composer: runtime.ComposerImpl, changed: Int): LayoutPolicy = u.Z_2.b(arrangement, alignment, composer, changed)
    @JvmStatic fun rowPolicy(arrangement: Any?, alignment: Any?, composer: runtime.ComposerImpl, changed: Int): LayoutPolicy = u.Z_2.b(arrangement, alignment, composer, changed)
}

object ColumnPolicies {
    @JvmStatic fun columnMeasurePolicy(arrangement: Any?, alignment: Any?, composer: runtime.ComposerImpl, changed: Int): LayoutPolicy = u.s_2.a(arrangement, alignment, composer, changed)
    @JvmStatic fun create(arrangement: Any?, alignment: Any?, composer: runtime.ComposerImpl, changed: Int): LayoutPolicy = u.s_2.a(arrangement, alignment, composer, changed)
    @JvmStatic fun column(arrangement: Any?, alignment: Any?, composer: runtime.ComposerImpl, changed: Int): LayoutPolicy = u.s_2.a(arrangement, alignment, composer, changed)
    @JvmStatic fun columnPolicy(arrangement: Any?, alignment: Any?, composer: runtime.ComposerImpl, changed: Int): LayoutPolicy = u.s_2.a(arrangement, alignment, composer, changed)
}

object RowKt {
    @JvmStatic fun rowMeasurePolicy(arrangement: Any?, alignment: Any?, composer: runtime.ComposerImpl, changed: Int): LayoutPolicy = u.Z_2.b(arrangement, alignment, composer, changed)
}

object Boxes {
    @JvmStatic fun policy(alignment: Any?, propagateMinConstraints: Boolean): LayoutPolicy = u.n_2.e(alignment, propagateMinConstraints)
    @JvmStatic fun boxPolicy(alignment: Any?, propagateMinConstraints: Boolean): LayoutPolicy = u.n_2.e(alignment, propagateMinConstraints)
    @JvmStatic fun box(modifier: Any?, composer: runtime.ComposerImpl, changed: Int) = u.emitEmptyBox(modifier, composer)
}
