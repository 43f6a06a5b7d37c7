// Stand-in names used without import in app.music.ui: Compose's Updater.set and updateChangedFlags (Permission), the key-hash setter outline (NodeUpdater).
package app.music.ui

import runtime.ComposerImpl

object Permission {
    @JvmStatic fun set(composer: ComposerImpl, setter: Any?, value: Any?) = composer.apply(value, setter)
    @JvmStatic fun updateChangedFlags(flags: Int) = runtime.ComposeFlags.updateChangedFlags(flags)
    @JvmStatic fun changedFlags(flags: Int) = runtime.ComposeFlags.updateChangedFlags(flags)
}

object NodeUpdater {
    /** The compositeKeyHash branch of Layout(): remember the hash and apply it to the node. */
    @JvmStatic fun updateNode(hash: Int, composer: ComposerImpl, value: Any?, setter: Any?) = n.a_2.g(hash, composer, value, setter)
}
