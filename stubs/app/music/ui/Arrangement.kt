// Stand-in name for Compose's Arrangement as the app.music.ui files name it unimported.
package app.music.ui

import androidx.compose.foundation.layout.ArrangementSpec
import androidx.compose.ui.unit.Dp

object Arrangement {
    interface Horizontal : androidx.compose.foundation.layout.Arrangement.Horizontal

    @JvmField val SpaceBetween: ArrangementSpec = androidx.compose.foundation.layout.Arrangement.SpaceBetween
    @JvmStatic fun spacedBy(space: Float): ArrangementSpec = androidx.compose.foundation.layout.Arrangement.spacedBy(Dp(space))
}
