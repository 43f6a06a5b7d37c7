// Stand-in names for Compose's Row/Column/Box measure policies and the empty Box in package linear.
package linear

import androidx.compose.ui.node.LayoutPolicy

object RowPolicies {
    @JvmStatic fun rowPolicy(arrangement: Any?, alignment: Any?, composer: runtime.ComposerImpl, changed: Int): LayoutPolicy = u.Z_2.b(arrangement, alignment, composer, changed)
}

object ColumnPolicies {
    @JvmStatic fun columnPolicy(arrangement: Any?, alignment: Any?, composer: runtime.ComposerImpl, changed: Int): LayoutPolicy = u.s_2.a(arrangement, alignment, composer, changed)
}

object Boxes {
    @JvmStatic fun boxPolicy(alignment: Any?, propagateMinConstraints: Boolean): LayoutPolicy = u.n_2.e(alignment, propagateMinConstraints)
    @JvmStatic fun box(modifier: Any?, composer: runtime.ComposerImpl, changed: Int) = u.emitEmptyBox(modifier, composer)
}
