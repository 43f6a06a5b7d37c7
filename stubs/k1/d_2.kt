// Stand-in for the R8-merged static class k1.d_2 (mixed): its Compose member e0 = rememberSaveable (the other members are added by their owners).
package k1

object d_2 {
    /** rememberSaveable(inputs, saver, init, composer, changed, default). */
    @JvmStatic fun e0(inputs: Array<Any?>, saver: Any?, init: Any?, composer: runtime.ComposerImpl, changed: Int, default: Int): Any? =
        androidx.compose.runtime.saveable.rememberSaveable(inputs, saver, init, composer)
}
