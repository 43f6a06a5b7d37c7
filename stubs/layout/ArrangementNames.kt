// Stand-in names for Compose's Arrangement in the layout.* files (layout.Arrangement, layout.Arrangements, layout.Spacing).
package layout

import androidx.compose.foundation.layout.ArrangementSpec
import androidx.compose.ui.unit.Dp

interface Spacing : androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical

object Arrangement {
    @JvmStatic fun spacedBy(space: Float): ArrangementSpec = androidx.compose.foundation.layout.Arrangement.spacedBy(Dp(space))
}

object Arrangements {
    @JvmStatic fun spacedBy(space: Float): ArrangementSpec = androidx.compose.foundation.layout.Arrangement.spacedBy(Dp(space))
}
