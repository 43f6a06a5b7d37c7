// Stand-in names for Compose's RowKt/ColumnKt/BoxKt measure-policy factories in package layouts.
package layouts

import androidx.compose.ui.node.LayoutPolicy

object RowKt {
    @JvmStatic fun rowMeasurePolicy(arrangement: Any?, alignment: Any?, composer: runtime.ComposerImpl, changed: Int): LayoutPolicy = u.Z_2.b(arrangement, alignment, composer, changed)
}

object ColumnKt {
    @JvmStatic fun columnMeasurePolicy(arrangement: Any?, alignment: Any?, composer: runtime.ComposerImpl, changed: Int): LayoutPolicy = u.s_2.a(arrangement, alignment, composer, changed)
}

object BoxKt {
    @JvmStatic fun maybeCachedBoxMeasurePolicy(alignment: Any?, propagateMinConstraints: Boolean): LayoutPolicy = u.n_2.e(alignment, propagateMinConstraints)
}
