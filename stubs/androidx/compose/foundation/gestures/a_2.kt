// Stand-in for Compose's scrollable modifier under its obfuscated name (a_2.b): the settings are kept as a recorded element.
package androidx.compose.foundation.gestures

import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierChain

class ScrollableElement(val state: gestures.ScrollableStateApi, val orientation: Orientation, val overscroll: foundation.OverscrollEffectApi?,
                        val enabled: Boolean, val reverseDirection: Boolean, val flingBehavior: gestures.Fling?,
                        val bringIntoView: relocation.BringIntoViewConfig?, val interactionSource: interaction.InteractionEvents?) : Modifier.Element {
    override fun toString() = "scrollable($orientation, enabled=$enabled)"
}

object a_2 {
    /**
     * This only records the settings, so no drag or fling ever reaches the state. Compose's
     * scrollable feeds gestures to the state.
     */
    @JvmStatic
    fun b(modifier: Modifier, state: gestures.ScrollableStateApi, orientation: Orientation, overscroll: foundation.OverscrollEffectApi?,
          enabled: Boolean, reverseDirection: Boolean, flingBehavior: gestures.Fling?, bringIntoView: relocation.BringIntoViewConfig?,
          interactionSource: interaction.InteractionEvents?): ModifierChain =
        modifier then ScrollableElement(state, orientation, overscroll, enabled, reverseDirection, flingBehavior, bringIntoView, interactionSource)
}
