// Stand-in name for Compose's Arrangement in the layouts.* (Kotlin) files.
package layouts

import androidx.compose.foundation.layout.ArrangementSpec
import androidx.compose.ui.unit.Dp

object Arrangement {
    @JvmField val Top: ArrangementSpec = androidx.compose.foundation.layout.Arrangement.Top
    @JvmStatic fun spacedBy(space: Float): ArrangementSpec = androidx.compose.foundation.layout.Arrangement.spacedBy(Dp(space))
    @JvmStatic fun spacedBy(space: Int): ArrangementSpec = spacedBy(space.toFloat())
}
