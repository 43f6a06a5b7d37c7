// Stand-in name for Compose's materializeModifier as the android.support.v4.media.session files name it unimported; see S.a_2.
package android.support.v4.media.session

object ComposedModifierKt {
    @JvmStatic fun materializeModifier(composer: runtime.ComposerImpl, modifier: Any?) = S.a_2.c(composer, modifier)
}
