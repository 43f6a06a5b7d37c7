// Stand-in names for Compose's overscroll in package foundation: OverscrollConfiguration (OverscrollSettings), OverscrollEffect
// (OverscrollEffectApi), the Android effect, the no-op effect and the clip of a scroll container (ClipModifiers).
package foundation

import android.content.Context
import androidx.compose.ui.Modifier

class OverscrollSettings(@JvmField val glowColor: Long)

interface OverscrollEffectApi {
    fun effectModifier(): Modifier
}

/** The stretch/glow effect; it draws nothing on this screen, so it adds no modifier. */
class AndroidOverscroll(val context: Context, val settings: OverscrollSettings) : OverscrollEffectApi {
    override fun effectModifier(): Modifier = Modifier
}

object OverscrollDefaults {
    @JvmField val none: OverscrollEffectApi = object : OverscrollEffectApi {
        override fun effectModifier(): Modifier = Modifier
    }
}

/** The clip a scroll container puts on its content, kept as a recorded element. */
class ScrollClip(val vertical: Boolean) : Modifier.Element {
    override fun toString() = if (vertical) "clipScrollableContainer(vertical)" else "clipScrollableContainer(horizontal)"
}

object ClipModifiers {
    @JvmField val vertical: Modifier = ScrollClip(true)
    @JvmField val horizontal: Modifier = ScrollClip(false)
}
