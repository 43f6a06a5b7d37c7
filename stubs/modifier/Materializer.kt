// Stand-in name for Compose's materializeModifier in the modifier.* files; see S.a_2.
package modifier

object Materializer {
    @JvmStatic fun materialize(composer: runtime.ComposerImpl, modifier: Any?) = S.a_2.c(composer, modifier)
}
