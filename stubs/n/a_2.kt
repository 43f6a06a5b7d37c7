// Stand-in for the R8 outline n.a_2 (mixed class): g = the compositeKeyHash branch of Layout() (Compose part only; the string/hash helpers belong to the stdlib facades).
package n

import runtime.ComposerImpl

object a_2 {
    /** Remembers the key hash and applies it to the node being emitted. */
    @JvmStatic fun g(hash: Int, composer: ComposerImpl, value: Any?, setter: Any?) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter)
    }
}
