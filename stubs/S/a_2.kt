// Stand-in for Compose's materializeModifier(composer, modifier) (S.a_2.c) and its invented names (ui.ComposedModifierKt,
// ui.ModifierMaterializer, ui.Modifiers, modifier.Materializer, and the unimported ComposedModifierKt of
// android.support.v4.media.session and app.music.ui). The stand-in has no composed modifiers, so the chain is kept as is.
package S

import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierChain
import runtime.ComposerImpl

object a_2 {
    @JvmStatic fun c(composer: ComposerImpl, modifier: Any?): ModifierChain = (modifier as Modifier) then Modifier
}
