// Stand-in name for Compose's materializeModifier as the app.music.ui files name it unimported; see S.a_2.
package app.music.ui

object ComposedModifierKt {
    @JvmStatic fun materialize(composer: runtime.ComposerImpl, modifier: Any?) = S.a_2.c(composer, modifier)
}
