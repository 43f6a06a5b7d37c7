// Stand-in names for Compose's ComposableLambdaImpl (ComposableBlock, ComposableLambda) and rememberComposableLambda (ComposableLambdas) in package lambdas.
package lambdas

open class ComposableBlock(key: Int, block: Any?, tracked: Boolean) : O.a_2(key, block, tracked)
open class ComposableLambda(key: Int, block: Any?, tracked: Boolean) : O.a_2(key, block, tracked)

object ComposableLambdas {
    @JvmStatic fun rememberComposableLambda(key: Int, block: Any?, composer: runtime.ComposerImpl): O.a_2 = O.f_2.b(key, block, composer)
    @JvmStatic fun create(key: Int, block: Any?, composer: runtime.ComposerImpl): O.a_2 = O.f_2.b(key, block, composer)
}
