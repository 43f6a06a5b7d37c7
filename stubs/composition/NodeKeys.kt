// Stand-in for the compositeKeyHash outline of Compose's Layout() (composition.NodeKeys).
package composition

object NodeKeys {
    @JvmStatic fun updateKey(hash: Int, composer: runtime.ComposerImpl, value: Any?, setter: Any?) = n.a_2.g(hash, composer, value, setter)
}
