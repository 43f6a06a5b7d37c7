// Invented merged holder of the song details screen: Compose members (clip, clickable, semiBold) and the app composables
// (decompiled calls, defaults by mask) that go to the one implementation in widgets (Label = AppText, PillButton = AppButton,
// SectionTitle = title, Sheet, appear, describeImage).
package components

import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierChain
import androidx.compose.ui.graphics.Shape

object Components {
    @JvmStatic fun clip(modifier: Modifier, shape: Shape): ModifierChain = a.a_2.I(modifier, shape)
    @JvmStatic fun clickable(modifier: Modifier, enabled: Boolean, label: String?, onClick: Any?, defaults: Int): ModifierChain =
        a.a_2.d0(modifier, (defaults and 1) != 0 || enabled, label, onClick, defaults)
    @JvmStatic fun appear(modifier: Modifier, delayMs: Int, spec: Any?, enabled: Boolean, defaults: Int): ModifierChain =
        a.a_2.m0(modifier, delayMs, spec, enabled, defaults)
    @JvmStatic fun semiBold(): Any = androidx.compose.ui.text.font.FontWeight.SemiBold
    @JvmStatic fun Label(text: String, style: Any?, modifier: Modifier?, color: Long, maxLines: Int, overflow: Any?, composer: Any?,
                         changed: Int, defaults: Int) = a.a_2.p(text, style, modifier, color, maxLines, overflow, composer, changed, defaults)
    @JvmStatic fun PillButton(onClick: Any?, modifier: Modifier?, color: Long, height: Float, b1: Boolean, enabled: Boolean, content: Any?,
                              composer: Any?, changed: Int, defaults: Int) =
        a.a_2.j(onClick, modifier, color, height, b1, enabled, content, composer, changed, defaults)
    @JvmStatic fun SectionTitle(text: String, modifier: Modifier?, color: Long, maxLines: Int, composer: Any?, changed: Int, defaults: Int) =
        widgets.Widgets.title(text, modifier, color, maxLines, composer, changed, defaults)
    /** Sheet(visible, onDismiss, modifier, content); mask bit 4 leaves the modifier at its default. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun Sheet(visible: Boolean, onDismiss: Any?, modifier: Modifier?, content: Any?, composer: Any?, changed: Int, defaults: Int) =
        widgets.Sheet(visible, { androidx.compose.runtime.Fn.call0(onDismiss); Unit }, modifier ?: Modifier, content)
    @JvmStatic fun describeImage(bytes: ByteArray): String = widgets.describeImage(bytes)
}
