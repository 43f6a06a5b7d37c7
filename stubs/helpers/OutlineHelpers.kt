// Stand-in for the compositeKeyHash outline of Compose's Layout() in the readable files (Compose part of helpers.*).
package helpers

import runtime.ComposerImpl

object OutlineHelpers {
    @JvmStatic fun applyKeyHash(hash: Int, composer: ComposerImpl, value: Any?, setter: Any?) = n.a_2.g(hash, composer, value, setter)
}

object ComposeHelper {
    @JvmStatic fun updateKeyHash(hash: Int, composer: ComposerImpl, value: Any?, setter: Any?) = n.a_2.g(hash, composer, value, setter)
}

object ComposeHelpers {
    @JvmStatic fun applyKeyHash(hash: Int, composer: ComposerImpl, value: Any?, setter: Any?) = n.a_2.g(hash, composer, value, setter)
    @JvmStatic fun updateCompositeKeyHash(hash: Int, composer: ComposerImpl, value: Any?, setter: Any?) = n.a_2.g(hash, composer, value, setter)
}
