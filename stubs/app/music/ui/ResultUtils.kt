// Stand-in for the Compose members of app.music.ui.ResultUtils (mixed): collectState = collectAsState with the composer, Icon = an icon of a size. roundToInt is kotlin.math's.
package app.music.ui

import kotlin.math.roundToInt

object ResultUtils {
    @JvmStatic fun collectState(flow: kotlinx.coroutines.flow.StateFlow<*>, composer: runtime.ComposerImpl) =
        androidx.compose.runtime.collectAsState(composer, flow, flow.value)

    /** Icon(image, tint, modifier, sizeDp, composer, changed, mask): an icon; mask bit 4 leaves the modifier at its default. */
    @JvmStatic fun Icon(image: Any?, tint: Long, modifier: androidx.compose.ui.Modifier?, sizeDp: Int, composer: Any?, changed: Int, defaults: Int) =
        androidx.compose.material3.Icon(image, null, androidx.compose.foundation.layout.a_2.p(if (defaults and 4 != 0 || modifier == null) androidx.compose.ui.Modifier else modifier, sizeDp.toFloat()), tint)

    /** roundToInt(x): kotlin.math's roundToInt. */
    @JvmStatic fun roundToInt(value: Float): Int = value.roundToInt()
}
