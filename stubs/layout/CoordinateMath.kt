// Stand-in name for Compose's boundsInRoot in package layout.
package layout

import androidx.compose.ui.geometry.Rect

object CoordinateMath {
    @JvmStatic fun bounds(coordinator: nodes.Coordinator): Rect = coordinator.bounds
}
