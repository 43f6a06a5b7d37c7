// Stand-in names for Compose's materializeModifier in the ui.* files (ComposedModifierKt, ModifierMaterializer); see S.a_2.
package ui

object ComposedModifierKt {
    @JvmStatic fun materializeModifier(composer: runtime.ComposerImpl, modifier: Any?) = S.a_2.c(composer, modifier)
}

object ModifierMaterializer {
    @JvmStatic fun materialize(composer: runtime.ComposerImpl, modifier: Any?) = S.a_2.c(composer, modifier)
}
