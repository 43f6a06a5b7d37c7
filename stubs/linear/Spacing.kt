// Stand-in name for Compose's Arrangement.spacedBy in the linear.* (Kotlin) files.
package linear

import androidx.compose.foundation.layout.ArrangementSpec
import androidx.compose.ui.unit.Dp

object Spacing {
    @JvmStatic fun spacedBy(space: Float): ArrangementSpec = androidx.compose.foundation.layout.Arrangement.spacedBy(Dp(space))
    @JvmStatic fun spacedBy(space: Int): ArrangementSpec = spacedBy(space.toFloat())
}
