// Stand-in for the compositeKeyHash outline of Compose's Layout() under one more invented name (the Java helpers hold the others).
package helpers

import runtime.ComposerImpl

object ComposeHelper {
    @JvmStatic fun updateKeyHash(hash: Int, composer: ComposerImpl, value: Any?, setter: Any?) = n.a_2.g(hash, composer, value, setter)
}
