// Stand-in for the compositeKeyHash outline of Compose's Layout() (keys.KeyHashUpdater).
package keys

object KeyHashUpdater {
    @JvmStatic fun update(hash: Int, composer: runtime.ComposerImpl, value: Any?, setter: Any?) = n.a_2.g(hash, composer, value, setter)
}
