// Stand-in names used without import in app.music.ui: Compose's Row/Column measure policy types and factories (RowKt, ColumnKt).
package app.music.ui

import androidx.compose.ui.node.LayoutPolicy

interface RowMeasurePolicy
interface ColumnPolicy

object RowKt {
    @JvmStatic fun rowMeasurePolicy(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int): LayoutPolicy =
        u.Z_2.b(arrangement, alignment, composer, changed)
}

object ColumnKt {
    @JvmStatic fun columnMeasurePolicy(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int): LayoutPolicy =
        u.s_2.a(arrangement, alignment, composer, changed)
}
