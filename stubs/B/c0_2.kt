// Stand-in for the R8 outline B.c0_2 (mixed class): b = end group, start a replace group, read its first slot (Compose part only).
package B

import runtime.ComposerImpl

object c0_2 {
    @JvmStatic fun b(composer: ComposerImpl, isNode: Boolean, key: Int): Any? {
        composer.end(isNode)
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }
}
