// Stand-in name for Compose's SaveableStateHolder in package saveable: provide(key, content, composer, changed).
package saveable

interface StateHolder {
    fun provide(key: Any?, content: Any?, composer: runtime.ComposerImpl, changed: Int) {
        composer.startGroupWithKey(0x5a7e, key)
        @Suppress("UNCHECKED_CAST")
        try { (content as Function2<Any?, Any?, Any?>).invoke(composer, 0) } finally { composer.endGroupFrame() }
    }
}
