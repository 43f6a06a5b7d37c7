// Stand-in for Compose's ComposableLambdaImpl (a_2) and rememberComposableLambda (f_2.b): a composable body wrapped in a group with its key.
package O

import androidx.compose.runtime.Fn

import androidx.compose.runtime.SentinelValue
import runtime.ComposerImpl

/**
 * A composable lambda: invoke(composer, changed), invoke(p1, composer, changed) or
 * invoke(p1, p2, composer, changed) runs [block] inside a group keyed by [key].
 * h/g/f are the invoke names of the code's function interfaces (f3.e_2/f_2/g_2).
 */
open class a_2(@JvmField val key: Int, block: Any?, @JvmField val tracked: Boolean) : f3.e_2, f3.f_2, f3.g_2 {
    @JvmField var block: Any? = block

    fun update(newBlock: Any?) { block = newBlock }

    private inline fun grouped(composer: Any?, body: () -> Any?): Any? {
        val c = composer as ComposerImpl
        c.startGroupWithKey(key, null)
        try { body() } finally { c.endGroupFrame() }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? =
        grouped(composer) { Fn.call2(block, composer, changed) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, composer: Any?, changed: Any?): Any? =
        grouped(composer) { Fn.call3(block, p1, composer, changed) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, composer: Any?, changed: Any?): Any? =
        grouped(composer) { Fn.call4(block, p1, p2, composer, changed) }

    override fun h(composer: Any?, changed: Any?): Any? = invoke(composer, changed)
    override fun g(p1: Any?, composer: Any?, changed: Any?): Any? = invoke(p1, composer, changed)
    override fun f(p1: Any?, p2: Any?, composer: Any?, changed: Any?): Any? = invoke(p1, p2, composer, changed)

    override fun toString() = "ComposableLambda($key)"
}

object f_2 {
    /** rememberComposableLambda(key, block): one wrapper per slot, its block refreshed on every pass. */
    @JvmStatic fun b(key: Int, block: Any?, composer: ComposerImpl): a_2 {
        val v = composer.rememberedValue()
        return if (v is a_2 && v !== SentinelValue.EMPTY) { v.update(block); v }
        else a_2(key, block, true).also { composer.updateRememberedValue(it) }
    }
}
