// Stand-in for the app's icon composable under the name CoverSheet calls (icons.IconViews.draw): an Icon of [sizeDp] dp in [tint].
package icons

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object IconViews {
    /** draw(icon, tint, modifier, size, composer, changed, mask): mask bit 4 leaves the modifier at its default. */
    @JvmStatic
    fun draw(icon: Any?, tint: Long, modifier: Modifier?, sizeDp: Float, composer: Any?, changed: Int, defaults: Int) {
        val base = if (defaults and 4 != 0 || modifier == null) Modifier else modifier
        Icon(icon, null, base.size(sizeDp.dp), tint)
    }
}
