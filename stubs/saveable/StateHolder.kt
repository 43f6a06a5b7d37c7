// Stand-in name for Compose's SaveableStateHolder in package saveable: provide(key, content, composer, changed).
package saveable

import androidx.compose.runtime.Fn

interface StateHolder {
    fun provide(key: Any?, content: Any?, composer: runtime.ComposerImpl, changed: Int) {
        composer.startGroupWithKey(0x5a7e, key)
        @Suppress("UNCHECKED_CAST")
        try { androidx.compose.runtime.Fn.call2(content, composer, 0) } finally { composer.endGroupFrame() }
    }
}
